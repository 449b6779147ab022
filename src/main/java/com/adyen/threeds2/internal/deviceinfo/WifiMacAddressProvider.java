/*
 * Builds a WifiMacAddress device parameter through the shared INSTANCE, which needs no
 * Application. getParameter and createParameter hand the static counters to each other, and the
 * parity of each sum decides which branch runs.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.WifiMacAddress;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class WifiMacAddressProvider extends Lambda implements Function0 {

    public static final WifiMacAddressProvider INSTANCE = new WifiMacAddressProvider();
    private static int nextState = 1;
    private static int state;

    static {
        // This makes state start even at 116. getParameter adds 99, giving an odd nextState;
        // createParameter adds 61 to it, giving an even state; getParameter then adds 81 for an
        // odd result. So state stays even from call to call.
        state = (nextState + 115) % 128;
    }

    WifiMacAddressProvider() {
        super(0);
    }

    private DeviceParameter getParameter() {
        // On the first call 116 + 99 = 215 is odd and nextState becomes 87, so the else branch
        // runs. createParameter gets 148, leaving state at 20. Then 20 + 81 = 101 is odd, so the
        // parameter is returned.
        int i = state + 99;
        nextState = i % 128;
        DeviceParameter parameter;
        if (i % 2 == 0) {
            parameter = createParameter();
            // always throws ArithmeticException
            int trap = 42 / 0;
        } else {
            parameter = createParameter();
        }
        int i2 = state + 81;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            // always throws ArithmeticException
            int trap = 18 / 0;
        }
        return parameter;
    }

    private static DeviceParameter createParameter() {
        DeviceParameter parameter = new WifiMacAddress();
        int i = nextState + 61;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return getParameter();
    }
}
