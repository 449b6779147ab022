/*
 * Builds a NetworkPreference device parameter for the stored Application when invoked.
 * getParameter and createParameter pass the static state and nextState counters back and forth.
 * createParameter reads state, so it depends on getParameter setting state first.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.NetworkPreference;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NetworkPreferenceProvider extends Lambda implements Function0 {

    private static int nextState = 1;
    private static int state;
    private Application application;

    NetworkPreferenceProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        // nextState starts at 1 and is only set to even state + 1, so it stays odd, i stays even
        // and the else branch runs. On the first call i is 124 and nextState becomes 125. state
        // then becomes 160 mod 128 = 32.
        int i = nextState + 123;
        state = i % 128;
        DeviceParameter parameter;
        if (i % 2 != 0) {
            parameter = createParameter();
            // always throws ArithmeticException
            int trap = 73 / 0;
        } else {
            parameter = createParameter();
        }
        state = (nextState + 35) % 128;
        return parameter;
    }

    private DeviceParameter createParameter() {
        DeviceParameter parameter = new NetworkPreference(this.application, null, 2, null);
        nextState = (state + 1) % 128;
        return parameter;
    }

    @Override
    public final Object invoke() {
        return getParameter();
    }
}
