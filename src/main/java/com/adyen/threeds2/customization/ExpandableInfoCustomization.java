/*
 * Holds the expandable texts' style as mutable values, each with a plain getter and setter that do
 * no checks. Colors stay hex strings until they are read through Customization.parseHexColorCode,
 * which gives null for an empty or invalid code. Font names can be resolved with
 * Customization.parseTypeface.
 */
package com.adyen.threeds2.customization;

/**
 * The expandable information texts: heading settings, header highlight and state indicator colors (hex codes),
 * the dividers' color and width (px; negative keeps it), besides the text settings of the information.
 */
public final class ExpandableInfoCustomization extends Customization {
    /**
     * The heading has its own color, font and size. These fields are separate from the inherited
     * ones, which style the information body.
     */
    private String headingTextColor;
    private String headingTextFontName;
    /**
     * This stays 0 until it is set, just like the inherited textFontSize.
     */
    private int headingTextFontSize;
    /**
     * This and the indicator and border colors start as null, which counts as unset.
     */
    private String highlightedBackgroundColor;
    private String expandedStateIndicatorColor;
    private String borderColor;
    /**
     * It starts at -1 so that an unset width can be told apart from a width of 0, which is a real
     * value.
     */
    private int borderWidth = -1;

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

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    public void setHighlightedBackgroundColor(String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
    }

    public String getExpandedStateIndicatorColor() {
        return expandedStateIndicatorColor;
    }

    public void setExpandedStateIndicatorColor(String expandedStateIndicatorColor) {
        this.expandedStateIndicatorColor = expandedStateIndicatorColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }
}
