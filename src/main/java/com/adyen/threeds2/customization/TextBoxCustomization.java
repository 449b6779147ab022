package com.adyen.threeds2.customization;

/**
 * The text input: border color (hex code), besides the text settings.
 */
public final class TextBoxCustomization extends Customization {
    private String borderColor;

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
}
