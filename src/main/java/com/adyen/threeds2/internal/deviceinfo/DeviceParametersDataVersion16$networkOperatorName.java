/*
 * Supplies a NetworkOperatorName parameter built from the held Application. dispatch compares key
 * + check with 1: any other sum runs buildParameter, and a sum of 1 constructs the parameter.
 * invoke passes a pair summing to 0, and buildParameter then dispatches with a pair summing to 1
 * to get the object. getParameter uses that same pair directly. The static state and hint counters
 * are updated before and after the inner call, and their values persist across invocations.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.NetworkOperatorName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$networkOperatorName extends Lambda implements Function0 {
    private static int hint;
    private static int state = 1;
    private Application application;

    DeviceParametersDataVersion16$networkOperatorName(Application application) {
        super(0);
        this.application = application;
    }

    private static Object buildParameter(Object[] args) {
        DeviceParametersDataVersion16$networkOperatorName self = (DeviceParametersDataVersion16$networkOperatorName) args[0];
        int currentState = state;
        // next equals state + 59. From state 1 it is 60, so hint becomes 60 and the even branch
        // runs.
        int next = ((currentState | 0x3b) << 1) - (currentState ^ 0x3b);
        hint = next % 128;
        DeviceParameter parameter;
        if (next % 2 != 0) {
            parameter = (DeviceParameter) dispatch(new Object[]{self}, -1582267330, 1582267331,
                    System.identityHashCode(self));
            int trap = 2 / 0;
        } else {
            parameter = (DeviceParameter) dispatch(new Object[]{self}, -1582267330, 1582267331,
                    System.identityHashCode(self));
        }
        int currentHint = hint;
        // The two masked terms sum to hint + 52, so state becomes hint + 51. With hint 74 from the
        // construct branch, state is 125.
        state = ((currentHint & 0x34) + (currentHint | 0x34) - 1) % 128;
        return parameter;
    }

    // Obfuscated dispatcher: the key arguments decide which branch runs.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // Per bit, the weighted terms reduce to key + check, and seed cancels out.
        int notCheck = ~check;
        int neither = ~(seed | check);
        Object result;
        if (key * -391 + check * -195 + (~(notCheck | key) | neither) * -196 + (check | key) * 392
                + (~(~key | notCheck) | neither) * 196 != 1) {
            result = buildParameter(args);
        } else {
            // Reached when key + check is 1, either from getParameter or from buildParameter's
            // inner call.
            DeviceParametersDataVersion16$networkOperatorName self = (DeviceParametersDataVersion16$networkOperatorName) args[0];
            NetworkOperatorName name = new NetworkOperatorName(self.application);
            int currentState = state;
            int xor = currentState ^ 0x49;
            // doubled plus negated equals state + 73. With state 1, hint becomes 74.
            int doubled = (currentState & 0x49 | xor) << 1;
            int negated = -xor;
            hint = ((doubled & negated) + (doubled | negated)) % 128;
            result = name;
        }
        return result;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1582267330, 1582267331,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -2012773279, 2012773279, System.identityHashCode(this));
    }
}
