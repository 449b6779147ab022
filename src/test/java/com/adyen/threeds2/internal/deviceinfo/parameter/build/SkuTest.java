/*
 * Checks that the Sku parameter reports Build.SKU as a string value.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SkuTest {

    @Test
    public void theHardwareSkuIsReadFromBuild() {
        String saved = Build.SKU;
        try {
            // SKU is a static Build field, so it is set by reflection and restored in finally.
            ReflectionHelpers.setStaticField(Build.class, "SKU", "G1AZG");
            assertEquals(DeviceParameterResult.Success.StringValue.box_impl("G1AZG"), new Sku().get());
            // A second, fresh Sku gives the same value.
            assertEquals(DeviceParameterResult.Success.StringValue.box_impl("G1AZG"), new Sku().get());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "SKU", saved);
        }
    }
}
