/*
 * Reports the display's density in dots per inch from the inherited DisplayMetrics as an int
 * success.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

/**
 * The screen density in dots per inch.
 */
public final class DensityDpi extends DisplayMetricsDeviceParameter {

    public DensityDpi(Application application) {
        super(application);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // densityDpi is an int such as 440, so it is wrapped as an IntValue, not a float.
        return DeviceParameterResult.Success.IntValue.box_impl(
                DeviceParameterResult.Success.IntValue.constructor_impl(getDisplayMetrics().densityDpi));
    }
}
