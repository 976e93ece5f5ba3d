package cn.zenvavo.core.model.dto;

import cn.zenvavo.core.model.BehaviorInfo;
import cn.zenvavo.core.model.User;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * The user fields come from User; the lesson fields are the ones the combined mapping fills.
 */
@Data
public class UserAndLessonDTO extends User {

    private static final long serialVersionUID = 1548203679115372086L;

    private Long lessonId;

    private String lessonName;

    private Date startDate;

    private Date endDate;

    private LocalDateTime createdOn;

    private List<BehaviorInfo> behaviorInfos;
}
