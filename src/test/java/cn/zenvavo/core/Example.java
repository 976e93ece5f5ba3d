/*
 * Runs the user-and-lesson mapping once and prints its result, then prints a PDF and shuts the
 * browser down.
 */
package cn.zenvavo.core;

import cn.zenvavo.core.convert.UserConvert;
import cn.zenvavo.core.model.vo.LessonVO;
import cn.zenvavo.core.model.vo.UserVO;
import cn.zenvavo.core.util.Chromeless2PdfUtils;

import java.io.File;

/**
 * The README's example: maps a user and a lesson, then prints the HTML file args[0] to the PDF
 * file args[1] on the layout args[2].
 */
public class Example {

    public static void main(String[] args) throws Exception {
        UserVO user = new UserVO();
        user.setUserId(1L);
        user.setUserName("Li Lei");
        LessonVO lesson = new LessonVO();
        lesson.setLessonId(7L);
        lesson.setLessonName("Maths");
        System.out.println(UserConvert.INSTANCE.convertUserVoAndLessonVoToUserAndLessonDto(user, lesson));

        // Needs three arguments, and args[2] must name a ChromelessEnum constant, or an
        // IllegalArgumentException follows.
        Chromeless2PdfUtils.transToPdf(new File(args[0]), new File(args[1]), args[2]);
        // A fresh instance is enough to call destroy, as in the tests.
        new Chromeless2PdfUtils().destroy();
    }
}
