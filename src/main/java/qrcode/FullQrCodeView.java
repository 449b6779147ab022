package qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.ViewWrapper;

public final class FullQrCodeView extends LinearLayout implements ViewWrapper {

    /**
     * Kotlin's default-arguments form: bit 1 of mask leaves attrs out (null), bit 2 leaves defStyleAttr out (0).
     */
    public FullQrCodeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
