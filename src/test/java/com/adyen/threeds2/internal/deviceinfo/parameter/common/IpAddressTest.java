/*
 * Checks that the IP address parameter reports the Wi-Fi connection's address in dotted form only
 * while ACCESS_WIFI_STATE is granted.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class IpAddressTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void theWifiAddressIsReportedDottedOnlyWithTheWifiStatePermission() throws Exception {
        // A WifiInfo with a fixed address is made the WifiManager's connection info, so the
        // parameter has a known value to read.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf((WifiManager) application.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        // With the permission denied, get reports MISSING_PERMISSION.
        assertEquals(new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION),
                new IpAddress(application, null, 2, null).get());

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        // Once the permission is granted, a new parameter returns the address set above as a
        // dotted string.
        assertEquals(DeviceParameterResult.Success.StringValue.box_impl("192.168.1.20"),
                new IpAddress(application, null, 2, null).get());
    }
}
