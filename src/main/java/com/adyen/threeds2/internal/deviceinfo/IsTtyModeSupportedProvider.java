/*
 * Builds an IsTtyModeSupported device parameter from the stored Application each time invoke is
 * called. getParameter and createParameter take turns updating the static state and nextState
 * counters, which all instances share.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.IsTtyModeSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class IsTtyModeSupportedProvider extends Lambda implements Function0 {

    private static int nextState = 1;
    private static int state;
    private Application application;

    IsTtyModeSupportedProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        state = (nextState + 83) % 128;
        DeviceParameter createParameter = createParameter();
        // nextState starts at 1 and is only ever set from even state + 67, so it stays odd. That
        // makes nextState + 121 in createParameter even and this sum odd, so the parameter is
        // returned. On the first call state goes to 84 and then 122, and 189 gives nextState 61.
        int i = state + 67;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return createParameter;
    }

    private DeviceParameter createParameter() {
        IsTtyModeSupported supported = new IsTtyModeSupported(this.application, null, 2, null);
        int i = nextState + 121;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return supported;
    }

    @Override
    public final Object invoke() {
        return getParameter();
    }
}
