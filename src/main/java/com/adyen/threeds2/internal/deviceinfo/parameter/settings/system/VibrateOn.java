/*
 * Reports the vibrate-on system setting as an int mask parsed from the string a Settings reader
 * returns. When the setting is missing or does not parse, the result is a NULL_OR_BLANK failure. A
 * SystemSettings for the application is the reader when the defaults mask selects it.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The ringer modes in which the device vibrates (a bit mask).
 */
public final class VibrateOn extends DeviceParameter {
    private final Settings settings;

    /**
     * Setting bit 2 in defaultsMask swaps the settings argument for a fresh SystemSettings.
     */
    public VibrateOn(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    public VibrateOn(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String value = settings.get(android.provider.Settings.System.VIBRATE_ON);
        // The mask is passed on whole, with no bits split out: "5" gives 5, and "" or "0x5" give
        // null because toIntOrNull reads base-10 only.
        Integer number = value != null ? StringsKt.toIntOrNull(value) : null;
        // Missing and unparseable values both produce the same failure reason.
        if (number == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number));
    }
}
