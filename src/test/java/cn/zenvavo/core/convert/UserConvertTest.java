/*
 * Checks UserConvert's mappings: a single UserVO or a list of them to UserDTO, LessonVO to
 * LessonDTO, and the merge of both into UserAndLessonDTO. The user and lesson fixtures give every
 * field a distinct value, and assertSameUser compares the six User fields one by one, so a swapped
 * or dropped field fails. The merge test records the clock before converting, which lets it tell
 * stamped dates from copied ones.
 */
package cn.zenvavo.core.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.zenvavo.core.model.BehaviorInfo;
import cn.zenvavo.core.model.dto.LessonDTO;
import cn.zenvavo.core.model.dto.UserAndLessonDTO;
import cn.zenvavo.core.model.dto.UserDTO;
import cn.zenvavo.core.model.vo.LessonVO;
import cn.zenvavo.core.model.vo.UserVO;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class UserConvertTest {

    /**
     * Derives every field from id, so user(1) and user(2) differ in all six and a list mapped out
     * of order fails; user(3) gets phone 13800000003.
     */
    private static UserVO user(long id) {
        UserVO vo = new UserVO();
        vo.setUserId(id);
        vo.setUserName("user" + id);
        vo.setPassword("secret" + id);
        vo.setPhone("1380000000" + id);
        vo.setEmail("user" + id + "@example.com");
        vo.setEmailAddress("Road " + id);
        return vo;
    }

    private static LessonVO lesson() {
        LessonVO vo = new LessonVO();
        vo.setLessonId(7L);
        vo.setLessonName("Maths");
        // Dates one and two seconds after the epoch lie far before any test run, so a copied date
        // fails the call-time checks below.
        vo.setStartDate(new Date(1_000L));
        vo.setEndDate(new Date(2_000L));
        vo.setCreatedOn(LocalDateTime.of(2020, 1, 2, 3, 4));
        // BehaviorInfo has no fields, so Lombok's equals makes any two instances equal; the list
        // checks below pass for any two-item list, copied or shared.
        vo.setBehaviorInfos(List.of(new BehaviorInfo(), new BehaviorInfo()));
        return vo;
    }

    private static void assertSameUser(UserVO vo, UserDTO dto) {
        assertEquals(vo.getUserId(), dto.getUserId());
        assertEquals(vo.getUserName(), dto.getUserName());
        assertEquals(vo.getPassword(), dto.getPassword());
        assertEquals(vo.getPhone(), dto.getPhone());
        assertEquals(vo.getEmail(), dto.getEmail());
        assertEquals(vo.getEmailAddress(), dto.getEmailAddress());
    }

    @Test
    void userVoAndListToDto() {
        UserVO one = user(1);
        assertSameUser(one, UserConvert.INSTANCE.convertUserVoToUserDto(one));

        List<UserVO> vos = List.of(user(1), user(2));
        List<UserDTO> dtos = UserConvert.INSTANCE.convertUserVoListToUserDtoList(vos);
        assertEquals(2, dtos.size());
        assertSameUser(vos.get(0), dtos.get(0));
        assertSameUser(vos.get(1), dtos.get(1));
        // A null list maps to null, not to an empty list.
        assertNull(UserConvert.INSTANCE.convertUserVoListToUserDtoList(null));
    }

    @Test
    void lessonVoToDto() {
        LessonVO vo = lesson();
        LessonDTO dto = UserConvert.INSTANCE.convertLessonVoToLessonDto(vo);
        assertEquals(vo.getLessonId(), dto.getLessonId());
        assertEquals(vo.getLessonName(), dto.getLessonName());
        assertEquals(vo.getStartDate(), dto.getStartDate());
        assertEquals(vo.getEndDate(), dto.getEndDate());
        assertEquals(vo.getCreatedOn(), dto.getCreatedOn());
        assertEquals(vo.getBehaviorInfos(), dto.getBehaviorInfos());
    }

    @Test
    void userAndLessonStampsDatesAtCallTime() {
        UserVO user = user(3);
        LessonVO lesson = lesson();
        long before = System.currentTimeMillis();
        LocalDateTime beforeTime = LocalDateTime.now();
        UserAndLessonDTO dto = UserConvert.INSTANCE.convertUserVoAndLessonVoToUserAndLessonDto(user, lesson);

        assertEquals(user.getUserId(), dto.getUserId());
        assertEquals(user.getUserName(), dto.getUserName());
        assertEquals(user.getPassword(), dto.getPassword());
        assertEquals(user.getPhone(), dto.getPhone());
        assertEquals(user.getEmail(), dto.getEmail());
        assertEquals(user.getEmailAddress(), dto.getEmailAddress());
        assertEquals(lesson.getLessonId(), dto.getLessonId());
        assertEquals(lesson.getLessonName(), dto.getLessonName());
        assertEquals(lesson.getBehaviorInfos(), dto.getBehaviorInfos());
        // The lesson's startDate is 1000 ms, so this holds only if the converter sets the date at
        // call time rather than copying it.
        assertTrue(dto.getStartDate().getTime() >= before);
        assertTrue(dto.getEndDate().getTime() >= before);
        assertFalse(dto.getCreatedOn().isBefore(beforeTime));
    }
}
