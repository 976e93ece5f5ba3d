/*
 * Enum of print page layouts passed to Chromeless2PdfUtils.transToPdf, each naming a landscape
 * flag and a paper width and height that are handed unchanged to Chrome's printToPDF, which takes
 * sizes in inches.
 */
package cn.zenvavo.core.model;

public enum ChromelessEnum {

    A4_2(false, 8.29, 11.71),
    /**
     * A3_2 and A3_3 carry identical values, so choosing either gives the same landscape A3 output.
     */
    A3_2(true, 11.71, 16.58),
    A3_3(true, 11.71, 16.58);

    private boolean landscape;
    private Double paperWidth;
    private Double paperHeight;

    public boolean isLandscape() {
        return landscape;
    }

    public Double getPaperWidth() {
        return paperWidth;
    }

    public Double getPaperHeight() {
        return paperHeight;
    }

    ChromelessEnum(boolean landscape, Double paperWidth, Double paperHeight) {
        this.landscape = landscape;
        this.paperWidth = paperWidth;
        this.paperHeight = paperHeight;
    }
}
