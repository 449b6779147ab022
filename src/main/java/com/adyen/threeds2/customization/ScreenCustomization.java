/*
 * This class does not extend Customization, so it has no text settings. Both colors are hex
 * strings that start as null and can be turned into colors with Customization.parseHexColorCode.
 */
package com.adyen.threeds2.customization;

/**
 * The screen: background and status bar colors (hex codes).
 */
public final class ScreenCustomization {
    private String backgroundColor;
    private String statusBarColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }
}
