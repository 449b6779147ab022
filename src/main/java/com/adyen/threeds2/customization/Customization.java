package com.adyen.threeds2.customization;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * The text settings shared by the challenge screens' customizations: a text color (hex code such as "#FF0000"),
 * a font name and a font size (sp). Unset values leave the screens' own style in place.
 */
public class Customization {
    private String textColor;
    private String textFontName;
    private int textFontSize;

    /**
     * @return the color of the hex code ("#RRGGBB" or "#AARRGGBB"), or null when the code is empty or invalid
     */
    public static Integer parseHexColorCode(String hexColorCode) {
        if (TextUtils.isEmpty(hexColorCode)) {
            return null;
        }
        try {
            return Color.parseColor(hexColorCode);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return the typeface of the font file in the app's assets with this name, else the system font family of
     * this name, or null when the name is empty or neither can be had
     */
    public static Typeface parseTypeface(Context context, String fontName) {
        if (TextUtils.isEmpty(fontName)) {
            return null;
        }
        try {
            return Typeface.createFromAsset(context.getAssets(), fontName);
        } catch (RuntimeException e) {
            return Typeface.create(fontName, Typeface.NORMAL);
        }
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }
}
