/*
 * Declares MapStruct conversions from view objects to DTOs, and MapStruct generates the
 * implementation at build time for callers to reach through INSTANCE. Single-object methods copy
 * properties whose names match, and the list method converts each element in turn. The two-source
 * method merges a user and a lesson into one DTO.
 */
package cn.zenvavo.core.convert;

import cn.zenvavo.core.model.dto.LessonDTO;
import cn.zenvavo.core.model.dto.UserAndLessonDTO;
import cn.zenvavo.core.model.dto.UserDTO;
import cn.zenvavo.core.model.vo.LessonVO;
import cn.zenvavo.core.model.vo.UserVO;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * The imports let the Java expressions below use Date and LocalDateTime by simple name inside the
 * generated class.
 */
@Mapper(imports = {LocalDateTime.class, Date.class})
public interface UserConvert {

    UserConvert INSTANCE = Mappers.getMapper( UserConvert.class );

    UserDTO convertUserVoToUserDto(UserVO userVo);

    // Each element goes through convertUserVoToUserDto, so a change to that mapping applies here
    // as well.
    List<UserDTO> convertUserVoListToUserDtoList(List<UserVO> userVoList);

    LessonDTO convertLessonVoToLessonDto(LessonVO lessonVo);

    @Mappings({
            @Mapping(target = "userId", source = "userVo.userId" ),
            @Mapping(target = "userName", source = "userVo.userName" ),
            @Mapping(target = "password", source = "userVo.password" ),
            @Mapping(target = "phone", source = "userVo.phone"),
            @Mapping(target = "email", source = "userVo.email" ),
            @Mapping(target = "emailAddress", source = "userVo.emailAddress" ),
            @Mapping(target = "lessonId", source = "lessonVo.lessonId" ),
            @Mapping(target = "lessonName", source = "lessonVo.lessonName" ),
            @Mapping(target = "startDate", expression = "java(new Date())" ),
            @Mapping(target = "endDate", expression = "java(new Date())" ),
            @Mapping(target = "createdOn", expression = "java(LocalDateTime.now())" ),
            @Mapping(target = "behaviorInfos", source = "lessonVo.behaviorInfos" )
    })
    UserAndLessonDTO convertUserVoAndLessonVoToUserAndLessonDto(UserVO userVo, LessonVO lessonVo);
}
