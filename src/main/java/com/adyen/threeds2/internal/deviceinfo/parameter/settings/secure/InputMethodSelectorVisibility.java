/*
 * Reads the input method selector visibility secure setting through a Settings reader and reports
 * it as an int. The text is parsed with toIntOrNull, so an absent value and an unparseable one
 * both become a NULL_OR_BLANK failure. A SecureSettings for the application is built when the
 * defaults mask asks for it.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Whether the input method selector is shown (the secure setting input_method_selector_visibility).
 */
public final class InputMethodSelectorVisibility extends DeviceParameter {
    private final Settings settings;

    /**
     * Setting bit 2 in defaultsMask replaces the settings argument with a new SecureSettings for
     * the application.
     */
    public InputMethodSelectorVisibility(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    public InputMethodSelectorVisibility(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String value = settings.get(android.provider.Settings.Secure.INPUT_METHOD_SELECTOR_VISIBILITY);
        // toIntOrNull gives null for anything that is not a base-10 int: "1" gives 1, while "",
        // "abc" and "3000000000" (beyond int range) all give null.
        Integer number = value != null ? StringsKt.toIntOrNull(value) : null;
        // Absent and unparseable values share this one failure reason, so a caller cannot tell
        // which occurred.
        if (number == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number));
    }
}
