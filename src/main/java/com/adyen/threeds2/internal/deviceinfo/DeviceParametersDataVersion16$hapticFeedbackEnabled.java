/*
 * Supplies a HapticFeedbackEnabled parameter built from the held Application. dispatch sends a key
 * + check of 1 to createHapticFeedback and any other sum to resolveParameter. resolveParameter
 * calls dispatch again with a pair summing to 1. invoke passes a pair summing to 0 and so takes
 * both hops, while getParameter constructs in one. The static state and hint counters are
 * rewritten on each hop and carry over between calls.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$hapticFeedbackEnabled extends Lambda implements Function0 {
    private static int state = 1;
    private static int hint;
    private Application application;

    DeviceParametersDataVersion16$hapticFeedbackEnabled(Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$hapticFeedbackEnabled self = (DeviceParametersDataVersion16$hapticFeedbackEnabled) args[0];
        int currentState = state;
        // xor plus the doubled carry equals state + 41. From the initial state of 1, hint becomes
        // 42.
        int xor = currentState ^ 0x29;
        int carry = -(-((currentState & 0x29) << 1));
        hint = ((xor & carry) + (carry | xor)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{self}, -179709085, 179709086,
                System.identityHashCode(self));
        int currentHint = hint;
        // next equals hint + 125. With hint 42 it is 167, so state becomes 39.
        int next = ((currentHint | 0x7d) << 1) - (currentHint ^ 0x7d);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 39 / 0;
        }
        return parameter;
    }

    // Obfuscated dispatcher: the key arguments decide which branch runs.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int notKey = ~key;
        // The weighted terms reduce to key + check, and seed cancels out.
        return key * -381 + check * 192 + notKey * -191 + (key | ~(check | seed)) * 191
                + (~(notKey | check) | ~(check | ~seed)) * 191 != 1
                ? resolveParameter(args) : createHapticFeedback(args);
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -179709085, 179709086, System.identityHashCode(this));
    }

    private static Object createHapticFeedback(Object[] args) {
        DeviceParametersDataVersion16$hapticFeedbackEnabled self = (DeviceParametersDataVersion16$hapticFeedbackEnabled) args[0];
        HapticFeedbackEnabled enabled = new HapticFeedbackEnabled(self.application, null, 2, null);
        int currentHint = hint;
        // Doubling hint | 83 and subtracting hint ^ 83 leaves hint + 83. With hint 42 set by
        // resolveParameter, next and state are both 125.
        int either = currentHint | 0x53;
        int doubled = either << 1;
        int negated = -(~(currentHint & 0x53) & either);
        int next = (doubled & negated) + (negated | doubled);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 61 / 0;
        }
        return enabled;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 2145072332, -2145072332, System.identityHashCode(this));
    }
}
