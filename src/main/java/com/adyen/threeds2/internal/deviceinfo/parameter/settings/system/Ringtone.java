/*
 * Reports the default ringtone system setting as its stored string via an injected Settings
 * reader. A missing value maps to a NULL_OR_BLANK failure. The defaults-mask constructor falls
 * back to a SystemSettings for the application.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The URI of the default ringtone.
 */
public final class Ringtone extends DeviceParameter {
    private final Settings settings;

    /**
     * Bit 2 of defaultsMask means no settings was supplied, so a SystemSettings is built from the
     * application instead.
     */
    public Ringtone(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    /**
     * Throws on a null argument; only the settings reader is stored.
     */
    public Ringtone(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String value = settings.get(android.provider.Settings.System.RINGTONE);
        // Null is the sole failure case; any string, including an empty one, is wrapped as a
        // success.
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
