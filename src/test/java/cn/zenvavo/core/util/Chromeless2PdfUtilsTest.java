/*
 * Prints a small HTML page through Chromeless2PdfUtils and reads the resulting PDF as text. It
 * checks that the one page's size matches the layout, that unknown layout names are refused
 * without output, and that printing works again after destroy.
 */
package cn.zenvavo.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.zenvavo.core.model.ChromelessEnum;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Chromeless2PdfUtilsTest {

    /**
     * Captures width and height from a media box anchored at 0 0, allowing any whitespace around
     * the brackets.
     */
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 ([\\d.]+) ([\\d.]+)\\s*\\]");

    @TempDir
    Path dir;

    private File html() throws Exception {
        return Files.writeString(dir.resolve("page.html"), "<html><body><h1>Hello PDF</h1></body></html>").toFile();
    }

    // Returns the page's width and height in points, read from the one /MediaBox the PDF holds.
    private static double[] printedSize(File pdf) throws Exception {
        // ISO-8859-1 maps each byte to one char, so binary streams cannot break decoding and the
        // regex sees the raw bytes.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        Matcher box = MEDIA_BOX.matcher(text);
        assertTrue(box.find());
        double[] size = {Double.parseDouble(box.group(1)), Double.parseDouble(box.group(2))};
        assertFalse(box.find(), "one page only");
        return size;
    }

    // Closes the browser so that no later run on this machine meets it on cdp4j's port.
    @AfterAll
    static void closeBrowser() {
        new Chromeless2PdfUtils().destroy();
    }

    @Test
    void printsOnTheLayoutsPaperSizeAndOrientation() throws Exception {
        for (String name : new String[] {"A4_2", "A3_2"}) {
            ChromelessEnum layout = ChromelessEnum.valueOf(name);
            File pdf = dir.resolve(name + ".pdf").toFile();
            Chromeless2PdfUtils.transToPdf(html(), pdf, name);
            double[] size = printedSize(pdf);
            // Paper sizes are multiplied by 72 points per inch; a width of 8.27 gives 595.44
            // points.
            double shortSide = layout.getPaperWidth() * 72;
            double longSide = layout.getPaperHeight() * 72;
            // A landscape layout swaps the sides, and a 2-point tolerance absorbs rounding in the
            // printed size.
            assertEquals(layout.isLandscape() ? longSide : shortSide, size[0], 2, name + " width");
            assertEquals(layout.isLandscape() ? shortSide : longSide, size[1], 2, name + " height");
        }
    }

    @Test
    void unknownLayoutIsRejected() throws Exception {
        File pdf = dir.resolve("A5.pdf").toFile();
        assertThrows(IllegalArgumentException.class, () -> Chromeless2PdfUtils.transToPdf(html(), pdf, "A5"));
        // The rejection must come before the output file is created.
        assertFalse(pdf.exists());
    }

    @Test
    void printsAgainAfterDestroy() throws Exception {
        // Destroying first makes the next transToPdf start from a closed browser.
        new Chromeless2PdfUtils().destroy();
        File pdf = dir.resolve("again.pdf").toFile();
        Chromeless2PdfUtils.transToPdf(html(), pdf, "A4_2");
        printedSize(pdf);
    }
}
