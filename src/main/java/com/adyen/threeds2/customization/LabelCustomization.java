/*
 * Keeps two extra style groups, one for the heading and one for the input label, as plain fields
 * with getters and setters. Each group mirrors the inherited trio of a color hex string, a font
 * name and a size. The setters accept any value without checking it.
 */
package com.adyen.threeds2.customization;

/**
 * The labels: the heading's and the input label's settings; the text settings serve the other labels.
 */
public final class LabelCustomization extends Customization {
    /**
     * The heading's settings start as null and 0 until they are set. They do not fall back to the
     * inherited text settings here.
     */
    private String headingTextColor;
    private String headingTextFontName;
    private int headingTextFontSize;
    /**
     * The input label's color is a hex string. It can be turned into a color with
     * Customization.parseHexColorCode, which returns null for an empty or invalid code.
     */
    private String inputLabelTextColor;
    /**
     * A font name can be resolved with Customization.parseTypeface, which tries an asset file
     * first and then a system font family.
     */
    private String inputLabelTextFontName;
    private int inputLabelTextFontSize;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(String headingTextColor) {
        this.headingTextColor = headingTextColor;
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public void setHeadingTextFontName(String headingTextFontName) {
        this.headingTextFontName = headingTextFontName;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public void setHeadingTextFontSize(int headingTextFontSize) {
        this.headingTextFontSize = headingTextFontSize;
    }

    public String getInputLabelTextColor() {
        return inputLabelTextColor;
    }

    public void setInputLabelTextColor(String inputLabelTextColor) {
        this.inputLabelTextColor = inputLabelTextColor;
    }

    public String getInputLabelTextFontName() {
        return inputLabelTextFontName;
    }

    public void setInputLabelTextFontName(String inputLabelTextFontName) {
        this.inputLabelTextFontName = inputLabelTextFontName;
    }

    public int getInputLabelTextFontSize() {
        return inputLabelTextFontSize;
    }

    public void setInputLabelTextFontSize(int inputLabelTextFontSize) {
        this.inputLabelTextFontSize = inputLabelTextFontSize;
    }
}
