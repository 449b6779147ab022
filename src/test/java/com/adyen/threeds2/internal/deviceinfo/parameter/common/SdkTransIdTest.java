/*
 * Checks that SdkTransId reports the process-wide SdkTransactionIdentifier singleton. After
 * destroy it gives a NULL_OR_BLANK failure. After generate it gives the generated value as a
 * StringValue success. The singleton is destroyed first and last, so neither earlier nor later
 * tests change what this one sees.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import static org.junit.Assert.assertEquals;

import com.adyen.threeds2.internal.SdkTransactionIdentifier;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkTransIdTest {

    @Test
    public void theSdkTransactionIdIsReportedOnceGeneratedAndNullOrBlankWithoutOne() {
        // Destroying first makes the failure case independent of whatever earlier tests left in
        // the singleton.
        SdkTransactionIdentifier.INSTANCE.destroy();
        assertEquals(new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK), new SdkTransId().get());

        SdkTransactionIdentifier.INSTANCE.generate();
        // box_impl builds the boxed StringValue, so assertEquals compares it directly with the
        // result of get().
        assertEquals(DeviceParameterResult.Success.StringValue.box_impl(SdkTransactionIdentifier.INSTANCE.getValue()), new SdkTransId().get());
        SdkTransactionIdentifier.INSTANCE.destroy();
    }
}
