/*
 * Supplies an EnabledInputMethods parameter built from the held Application. dispatch compares key
 * + check with 1: any other sum goes through buildParameter, and a sum of 1 constructs the object.
 * invoke passes a pair summing to 0, and buildParameter then calls dispatch with a pair summing to
 * 1. getParameter uses that same pair to construct directly. Each hop updates the static state and
 * hint counters shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.EnabledInputMethods;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$enabledInputMethods extends Lambda implements Function0 {
    private static int state = 1;
    private static int hint;
    private Application application;

    DeviceParametersDataVersion16$enabledInputMethods(Application application) {
        super(0);
        this.application = application;
    }

    // Obfuscated dispatcher: the key arguments decide which branch runs.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // Per bit, the weighted terms reduce to key + check, and seed cancels out.
        int notKey = ~key;
        Object result;
        if (key * -432 + check * 434 + ~(~seed | notKey | check) * 433 + (~(~check | seed) | notKey) * -433
                + (~(key | check) | ~(seed | notKey)) * 433 != 1) {
            result = buildParameter(args);
        } else {
            DeviceParametersDataVersion16$enabledInputMethods self = (DeviceParametersDataVersion16$enabledInputMethods) args[0];
            EnabledInputMethods methods = new EnabledInputMethods(self.application, null, 2, null);
            int currentState = state;
            // Doubling state | 25 and subtracting state ^ 25 gives state + 25. With state 117 from
            // buildParameter, hint becomes 142 % 128 = 14.
            hint = (((currentState | 0x19) << 1) - (~currentState & 0x19 | currentState & ~0x19)) % 128;
            result = methods;
        }
        return result;
    }

    private static Object buildParameter(Object[] args) {
        DeviceParametersDataVersion16$enabledInputMethods self = (DeviceParametersDataVersion16$enabledInputMethods) args[0];
        // With hint at its initial 0, state becomes 117 before the inner dispatch.
        state = (hint + 117) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{self}, -1967346629, 1967346630,
                System.identityHashCode(self));
        int currentState = state;
        // (state & 24) + (state | 24) is state + 24, so next is state + 23. With state 117, next
        // is 140 and hint becomes 12, an even value.
        int next = (currentState & 0x18) + (currentState | 0x18) - 1;
        hint = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1967346629, 1967346630,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -715127088, 715127088, System.identityHashCode(this));
    }
}
