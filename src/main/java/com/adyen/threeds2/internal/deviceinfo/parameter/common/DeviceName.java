/*
 * Reads the global device-name setting through a Settings reader and wraps it as a string. A null
 * setting becomes a NULL_OR_BLANK failure.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The name the user gave the device (the global setting "device_name").
 */
public final class DeviceName extends DeviceParameter {
    /**
     * The only source of the name; it can be swapped for another Settings reader.
     */
    private final Settings settings;

    public DeviceName(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: when bit 2 of the mask is set, the settings
        // argument is ignored and a GlobalSettings for the application is used; mask 2 takes the
        // default, and mask 0 keeps the given reader.
        this(application, (defaultsMask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    public DeviceName(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        // The application is only checked for null, not stored.
        this.settings = settings;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String name = settings.get(android.provider.Settings.Global.DEVICE_NAME);
        // Only null fails; an empty name still gives a success.
        if (name == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(name));
    }
}
