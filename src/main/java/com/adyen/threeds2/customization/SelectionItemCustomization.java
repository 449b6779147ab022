package com.adyen.threeds2.customization;

/**
 * The options of a select challenge: highlight and indicator colors (hex codes), the divider's color and
 * width (px; negative keeps it), besides the text settings.
 */
public final class SelectionItemCustomization extends Customization {
    private String highlightedBackgroundColor;
    private String selectionIndicatorTintColor;
    private String borderColor;
    private int borderWidth = -1;

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    public void setHighlightedBackgroundColor(String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
    }

    public String getSelectionIndicatorTintColor() {
        return selectionIndicatorTintColor;
    }

    public void setSelectionIndicatorTintColor(String selectionIndicatorTintColor) {
        this.selectionIndicatorTintColor = selectionIndicatorTintColor;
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
