/*
 * Reads the enabled accessibility services secure setting through a Settings reader fixed at
 * construction and reports the stored string unparsed. When the reader returns null the result is
 * a NULL_OR_BLANK failure instead. The reader can be passed in, or the defaults-mask constructor
 * can build a SecureSettings for the application.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The enabled accessibility services, as the secure setting lists them.
 */
public final class EnabledAccessibilityServices extends DeviceParameter {
    private final Settings settings;

    /**
     * With bit 2 of defaultsMask set, the settings argument is ignored and a new SecureSettings
     * built from the application takes its place; with that bit clear, the given settings is
     * passed on unchanged.
     */
    public EnabledAccessibilityServices(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    /**
     * Both arguments must be non-null or construction throws; the application is only checked here
     * and is not stored.
     */
    public EnabledAccessibilityServices(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String value = settings.get(android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // Only null counts as missing, so an empty string still comes back as a StringValue
        // success.
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
