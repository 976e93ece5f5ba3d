/*
 * A lesson with no added fields, used as the target of lesson conversions.
 */
package cn.zenvavo.core.model.dto;

import cn.zenvavo.core.model.Lesson;

import lombok.Data;

@Data
public class LessonDTO extends Lesson {

    private static final long serialVersionUID = 7854317210849005665L;
}
