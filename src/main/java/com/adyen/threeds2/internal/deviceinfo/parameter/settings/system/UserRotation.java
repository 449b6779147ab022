/*
 * Reports the user rotation system setting as an int parsed from the text a Settings reader
 * returns. A null or unparseable value becomes a NULL_OR_BLANK failure. A SystemSettings for the
 * application is used when the defaults mask marks the reader as omitted.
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
 * The screen rotation used when the accelerometer does not rotate it (a Surface.ROTATION_ constant).
 */
public final class UserRotation extends DeviceParameter {
    private final Settings settings;

    /**
     * Bit 2 of defaultsMask set means the settings argument is replaced by a new SystemSettings;
     * with the bit clear, the argument is used.
     */
    public UserRotation(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    /**
     * Both arguments are null-checked, and only settings is retained.
     */
    public UserRotation(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String value = settings.get(android.provider.Settings.System.USER_ROTATION);
        // "0" parses to 0, so a rotation of zero is a success rather than a failure; null comes
        // only from a missing value or text such as "" or "x".
        Integer number = value != null ? StringsKt.toIntOrNull(value) : null;
        // The reason is NULL_OR_BLANK even when the setting exists but does not parse as an int.
        if (number == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number));
    }
}
