/*
 * Tests parameters read from Build: model and tags as string values and 64-bit ABIs as a list.
 * Blank values are reported as NULL_OR_BLANK failures.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.DeviceModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BuildParametersTest {

    @Test
    public void buildValuesAreReportedAndBlankOnesAreNullOrBlank() {
        // ShadowBuild sets the Build fields that the parameters read.
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setTags("release-keys");
        assertEquals(DeviceParameterResult.Success.StringValue.box_impl("Pixel 9"), new DeviceModel().get());
        assertEquals(DeviceParameterResult.Success.StringValue.box_impl("release-keys"), new Tags().get());

        ShadowBuild.setTags(" ");
        // A tag made of one space counts as blank, not as a value.
        assertEquals(new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK), new Tags().get());
    }

    @Test
    public void blankAbisAreDroppedAndAnEmptyListIsNullOrBlank() {
        String[] saved = Build.SUPPORTED_64_BIT_ABIS;
        try {
            // Blank entries are dropped from the list, and the others keep their order.
            ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_64_BIT_ABIS", new String[]{"arm64-v8a", " ", "x86_64"});
            assertEquals(DeviceParameterResult.Success.StringsListValue.box_impl(List.of("arm64-v8a", "x86_64")),
                    new Supported64BitAbis().get());

            ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_64_BIT_ABIS", new String[]{""});
            // A single empty entry leaves nothing after dropping, so the result is a failure, not
            // an empty list.
            assertEquals(new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK),
                    new Supported64BitAbis().get());
        } finally {
            // Build fields are static, so the saved array is put back even if an assert fails.
            ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_64_BIT_ABIS", saved);
        }
    }
}
