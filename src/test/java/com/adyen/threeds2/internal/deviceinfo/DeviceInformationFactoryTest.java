/*
 * Tests device data collection in three parts. The factory call fails before collecting anything.
 * Each data entry creates a parameter that reads the device. A phone-related parameter depends on
 * READ_PHONE_STATE.
 */
package com.adyen.threeds2.internal.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationFactoryTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void collectingTheDeviceDataStopsAtTheMissingNativeLibrary() {
        ConfigParameters configParameters = new ConfigParameters();
        configParameters.addParam(AdyenConfigParameters.GROUP, AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST, "A001,C010");

        // DeviceInformation loads the native library as its class starts, and that library is not here.
        assertThrows(UnsatisfiedLinkError.class,
                () -> DeviceInformationFactory.INSTANCE.create(application, configParameters, Collections.emptyList()));
    }

    @Test
    public void theEntriesCreateParametersThatReadTheDevice() {
        // Each invoke returns a parameter; read calls get on it and compares the result's text
        // with the value the platform reports.
        assertEquals("Android", read(DeviceParametersDataVersion16$Platform.INSTANCE.invoke()));
        assertEquals(Build.TAGS, read(TagsSupplier.INSTANCE.invoke()));
        assertEquals(application.getPackageName(), read(new DeviceParametersDataVersion16$PackageNameSupplier(application).invoke()));
    }

    @Test
    public void aPhoneParameterNeedsThePhoneStatePermission() {
        // The parameter is created once and checked twice. Without the permission, get fails with
        // MISSING_PERMISSION. After granting, the same object reads the network type, so the
        // permission is checked on each get.
        Object networkType = new NetworkTypeProvider(application).invoke();
        assertEquals(new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION),
                ((DeviceParameter) networkType).get());

        Shadows.shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric reports no network type here, so the value is NETWORK_TYPE_UNKNOWN as a
        // string.
        assertEquals(String.valueOf(TelephonyManager.NETWORK_TYPE_UNKNOWN), read(networkType));
    }

    private static String read(Object parameter) {
        // A success result's toString gives the bare value, which is what the asserts compare.
        return ((DeviceParameter) parameter).get().toString();
    }
}
