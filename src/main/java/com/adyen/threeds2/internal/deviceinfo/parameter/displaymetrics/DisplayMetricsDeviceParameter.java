/*
 * Base for device parameters that read the application's current DisplayMetrics; a subclass calls
 * getDisplayMetrics inside its getDeviceParameterResult and takes one field from the returned
 * object.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics;

import android.app.Application;
import android.util.DisplayMetrics;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A device parameter read from the display metrics of the application's resources.
 */
public abstract class DisplayMetricsDeviceParameter extends DeviceParameter {
    private final Application application;

    public DisplayMetricsDeviceParameter(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    /**
     * Looks the metrics up on every call instead of caching them, so a value reflects the
     * resources at the time of reading; a null from the platform fails with an exception here.
     */
    protected final DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "");
        return displayMetrics;
    }
}
