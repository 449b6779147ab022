package com.adyen.threeds2.customization;

/**
 * A button: background color (hex code) and corner radius (px; negative keeps the shape), besides the text settings.
 */
public final class ButtonCustomization extends Customization {
    private String backgroundColor;
    private int cornerRadius = -1;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
