/*
 * Reports the font scaling factor from the shared display metrics as a float success, re-reading
 * the metrics on each call.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

/**
 * The scaling factor for fonts shown on the display.
 */
public final class ScaledDensity extends DisplayMetricsDeviceParameter {

    public ScaledDensity(Application application) {
        super(application);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // There is no failure branch: whatever float the metrics hold, for example 2.625, is
        // wrapped unchanged as a FloatValue success.
        return DeviceParameterResult.Success.FloatValue.box_impl(
                DeviceParameterResult.Success.FloatValue.constructor_impl(getDisplayMetrics().scaledDensity));
    }
}
