/*
 * Reports the display size from the inherited DisplayMetrics as "widthxheight" in pixels.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.app.Application;
import android.util.DisplayMetrics;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.DisplayMetricsDeviceParameter;

/**
 * The resolution of the display, as "width" x "height" in pixels.
 */
public final class ScreenResolution extends DisplayMetricsDeviceParameter {

    public ScreenResolution(Application application) {
        super(application);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // No spaces or units are added: a width of 1080 and a height of 2340 give "1080x2340".
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(
                displayMetrics.widthPixels + "x" + displayMetrics.heightPixels));
    }
}
