/*
 * Builds an IsTdlsSupported device parameter for the stored Application each time invoke is
 * called. invoke hands off to getParameter, which steps a counter and then calls createParameter.
 * The static counters are shared by every instance, and only state is ever written, so nextState
 * stays 1.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsTdlsSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class IsTdlsSupportedProvider extends Lambda implements Function0 {

    private static int nextState = 1;
    private static int state;
    private Application application;

    IsTdlsSupportedProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        // The xor plus the shifted and equals nextState + 93. With nextState at 1 this is 92 + 2 =
        // 94, which is even, so the parameter is returned and state ends at 120.
        int i = (nextState ^ 93) + ((nextState & 93) << 1);
        state = i % 128;
        if (i % 2 == 0) {
            DeviceParameter parameter = createParameter();
            state = (nextState + 119) % 128;
            return parameter;
        }
        createParameter();
        throw null;
    }

    private DeviceParameter createParameter() {
        IsTdlsSupported supported = new IsTdlsSupported(this.application, null, 2, null);
        state = (nextState + 101) % 128;
        return supported;
    }

    @Override
    public final Object invoke() {
        return getParameter();
    }
}
