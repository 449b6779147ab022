/*
 * Tests the device name parameter. It reports Settings.Global DEVICE_NAME as a string, a blank
 * name as NULL_OR_BLANK, and a read that throws as UNSUPPORTED_OR_DEPRECATED.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;


import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceNameTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void theDeviceNameComesFromTheGlobalSettingAndABlankOneIsReportedAsNullOrBlank() {
        // Robolectric keeps this setting, so the parameter finds it on get.
        Settings.Global.putString(application.getContentResolver(), Settings.Global.DEVICE_NAME, "Kitchen tablet");
        assertEquals(DeviceParameterResult.Success.StringValue.box_impl("Kitchen tablet"),
                new DeviceName(application, null, 2, null).get());

        // Two spaces count as blank.
        Settings.Global.putString(application.getContentResolver(), Settings.Global.DEVICE_NAME, "  ");
        assertEquals(new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK),
                new DeviceName(application, null, 2, null).get());
    }

    @Test
    public void aSettingThatCannotBeReadIsReportedAsUnsupported() {
        // The lambda takes the place of the settings read and throws SecurityException with the
        // setting's name. get turns that into a failure instead of throwing.
        DeviceName name = new DeviceName(application, setting -> {
            throw new SecurityException(setting);
        });
        assertEquals(new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED),
                name.get());
    }
}
