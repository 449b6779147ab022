/*
 * Supplies an IpAddress parameter built from the held Application. dispatch compares key + check
 * with 1: any other sum runs buildParameter, and a sum of 1 constructs the IpAddress. invoke
 * passes a pair summing to 0, so buildParameter advances hint and then asks dispatch for the
 * object with a pair summing to 1. getParameter uses that pair to construct directly. Only hint
 * changes on the invoke path; state keeps its initial 1.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.IpAddress;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$ipAddress extends Lambda implements Function0 {
    private static int state = 1;
    private static int hint;
    private Application application;

    DeviceParametersDataVersion16$ipAddress(Application application) {
        super(0);
        this.application = application;
    }

    // Obfuscated dispatcher: the key arguments decide which branch runs.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // Per bit, the weighted terms reduce to key + check, so seed never selects the branch.
        int notCheck = ~check;
        int notSeed = ~seed;
        Object result;
        if (key * 934 + check * -932 + (~(~key | notSeed) | notCheck) * -933
                + (~(notSeed | notCheck) | ~(notCheck | key)) * 933 + ~(key | check) * 933 != 1) {
            result = buildParameter(args);
        } else {
            DeviceParametersDataVersion16$ipAddress self = (DeviceParametersDataVersion16$ipAddress) args[0];
            IpAddress address = new IpAddress(self.application, null, 2, null);
            int currentState = state;
            // xor plus the doubled carry equals state + 117. With state still 1, hint becomes 118,
            // and state is left unchanged.
            int both = currentState & 0x75;
            int xor = (currentState | 0x75) & ~both;
            int carry = -(-(both << 1));
            hint = ((xor & carry) + (xor | carry)) % 128;
            result = address;
        }
        return result;
    }

    private static Object buildParameter(Object[] args) {
        DeviceParametersDataVersion16$ipAddress self = (DeviceParametersDataVersion16$ipAddress) args[0];
        int currentState = state;
        // next equals state + 51. From state 1 it is 52, so hint becomes 52 and the even case
        // falls through to the dispatch call below.
        int next = (currentState ^ 0x33) + ((currentState & 0x33) << 1);
        hint = next % 128;
        int parity = next % 2;
        Object[] dispatchArgs = new Object[1];
        if (parity != 0) {
            dispatchArgs[0] = self;
            DeviceParameter parameter = (DeviceParameter) dispatch(dispatchArgs, 438632540, -438632539,
                    System.identityHashCode(self));
            throw null;
        }
        dispatchArgs[0] = self;
        // The pair sums to 1, so dispatch constructs the IpAddress, and that result is returned as
        // is.
        return (DeviceParameter) dispatch(dispatchArgs, 438632540, -438632539, System.identityHashCode(self));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 438632540, -438632539,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -916693057, 916693057, System.identityHashCode(this));
    }
}
