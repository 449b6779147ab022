/*
 * Reports the application's package name as a string success.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * The package name of the application.
 */
public final class PackageName extends DeviceParameter {
    private final Application application;

    /**
     * The application is required and kept in order to ask for its package name.
     */
    public PackageName(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String packageName = application.getPackageName();
        // Throws if the package name is null, so this never returns a Failure.
        Intrinsics.checkNotNullExpressionValue(packageName, "");
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(packageName));
    }
}
