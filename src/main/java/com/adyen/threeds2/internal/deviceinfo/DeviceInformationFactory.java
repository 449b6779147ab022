/*
 * A singleton factory that builds DeviceInformation for data version 1.6. create reads the
 * restricted parameter names from the config through DeviceInformationKtHelper and hands them to
 * DeviceParametersDataVersion16. That class gathers values from the Application, and its map goes
 * to the DeviceInformation constructor with the caller's warnings. The constructor clears that map
 * if it is mutable.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.parameters.ConfigParameters;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInformationFactory {
    public static final DeviceInformationFactory INSTANCE;
    private static int lastIndex = 0;
    private static int stateIndex = 1;

    static {
        INSTANCE = new DeviceInformationFactory();
        int index = lastIndex;
        stateIndex = ((index & 0x5c) + (index | 0x5c) - 1) % 128;
    }

    private DeviceInformationFactory() {
    }

    public final DeviceInformation create(Application application, ConfigParameters configParameters, List<? extends Warning> list) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(configParameters, "");
        Intrinsics.checkNotNullParameter(list, "");
        Collection<String> restrictedParameters = DeviceInformationKtHelper.getRestrictedParameters(configParameters);
        // V1_6 is fixed here, so getDeviceData on the result returns data only when asked for
        // V1_6.
        DeviceInformation deviceInformation = new DeviceInformation(list, new DeviceParametersDataVersion16(restrictedParameters).get(application), DataVersion.V1_6);
        int index = stateIndex;
        int i = ((index | 0x43) << 1) - (index ^ 0x43);
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return deviceInformation;
    }
}
