/*
 * One flat record joining a user's six fields and a lesson's fields, filled by UserConvert from a
 * UserVO and a LessonVO.
 */
package cn.zenvavo.core.model.dto;

import cn.zenvavo.core.model.BehaviorInfo;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class UserAndLessonDTO implements Serializable {

    private static final long serialVersionUID = 1548203679115372086L;

    private Long userId;

    private String userName;

    private String password;

    private String phone;

    private String email;

    private String emailAddress;

    private Long lessonId;

    private String lessonName;

    /**
     * The converter test shows that startDate, endDate and createdOn hold the conversion time, not
     * the lesson's own values.
     */
    private Date startDate;

    private Date endDate;

    private LocalDateTime createdOn;

    private List<BehaviorInfo> behaviorInfos;
}
