/*
 * A lesson with no added fields, used as the source of lesson conversions.
 */
package cn.zenvavo.core.model.vo;

import cn.zenvavo.core.model.Lesson;

import lombok.Data;

@Data
public class LessonVO extends Lesson {

    private static final long serialVersionUID = -7569747599030757181L;
}
