/*
 * Reads Density, DensityDpi and ScreenResolution on a device configured by the qualifiers
 * w400dp-h600dp-xhdpi. The xhdpi bucket gives a density of 2.0 and 320 dpi. The resolution is the
 * dp size times the density: 400×2 = 800 wide and 600×2 = 1200 high, reported as "800x1200".
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.ScreenResolution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h600dp-xhdpi")
public class DisplayMetricsParametersTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void densityValuesAndResolutionAreReadFromTheDisplayMetrics() {
        assertEquals(DeviceParameterResult.Success.FloatValue.box_impl(2.0F), new Density(application).get());
        assertEquals(DeviceParameterResult.Success.IntValue.box_impl(320), new DensityDpi(application).get());
        // Width comes first in the string, so a swapped order would report "1200x800" and fail.
        assertEquals(DeviceParameterResult.Success.StringValue.box_impl("800x1200"), new ScreenResolution(application).get());
    }
}
