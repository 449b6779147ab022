package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SimCarrierId is the one telephony parameter whose class starts here: its identifier is decoded
 * from an empty string without reaching a native helper. The others stop at class initialisation
 * (README, "What stops here").
 */
@RunWith(RobolectricTestRunner.class)
public class SimCarrierIdTest {

    @Test
    public void reportsTheCarrierIdOfTheSim() {
        Application application = RuntimeEnvironment.getApplication();
        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephonyManager).setSimCarrierId(1911);

        assertEquals(DeviceParameterResult.Success.IntValue.box_impl(1911), new SimCarrierId(application).get());
    }
}
