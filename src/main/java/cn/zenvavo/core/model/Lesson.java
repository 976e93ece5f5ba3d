/*
 * Holds a lesson's id, name, date range, creation time and behavior records, and its fields are
 * shared by the DTO and VO subclasses.
 */
package cn.zenvavo.core.model;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Lesson implements Serializable {

    private static final long serialVersionUID = -5739172904775958654L;

    private Long lessonId;

    private String lessonName;

    private Date startDate;

    private Date endDate;

    private LocalDateTime createdOn;

    private List<BehaviorInfo> behaviorInfos;


}
