/*
 * Supplies a DeviceModel parameter through a singleton lambda that needs no Application. dispatch
 * compares key + check with 1: a sum of 1 runs buildParameter, and anything else runs createModel.
 * invoke passes a pair summing to 1, and buildParameter then calls dispatch with a pair summing to
 * 0, so the object comes from createModel. loadParameter reaches createModel in one step. The
 * static state and hint counters advance along the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.DeviceModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$deviceModel extends Lambda implements Function0 {
    private static int state = 1;
    /**
     * Static initializers run in order, so INSTANCE is created before hint is computed from state,
     * which is already 1. That gives hint an initial value of 26.
     */
    public static final DeviceParametersDataVersion16$deviceModel INSTANCE = new DeviceParametersDataVersion16$deviceModel();
    private static int hint = (state + 25) % 128;

    DeviceParametersDataVersion16$deviceModel() {
        super(0);
    }

    // Obfuscated dispatcher: the key arguments decide which branch runs.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // Per bit, the weighted terms below combine to key + check, so seed has no effect on which
        // branch runs.
        int keyNotCheck = ~(~key | check);
        int notSeed = ~seed;
        int notCheck = ~check;
        int seedNotKey = ~(notSeed | key);
        return key * 595 + check * -1187 + (~(notSeed | check) | keyNotCheck) * -1188
                + (~(seed | notCheck) | keyNotCheck | seedNotKey) * 594
                + (~(key | notCheck) | ~(notCheck | notSeed) | seedNotKey) * 594 != 1
                ? createModel(args) : buildParameter(args);
    }

    private static Object createModel(Object[] args) {
        DeviceModel model = new DeviceModel();
        int currentHint = hint;
        // xor is hint ^ 5 and carry is twice hint & 5, so next equals hint + 5. With hint at 26,
        // next and state are 31.
        int xor = currentHint & ~5 | ~currentHint & 5;
        int carry = (currentHint & 5) << 1;
        int next = (xor & carry) + (carry | xor);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
        return model;
    }

    private static DeviceParameter loadParameter() {
        // The pair sums to 0, so dispatch goes straight to createModel. The clock-based seed does
        // not change the outcome.
        return (DeviceParameter) dispatch(new Object[0], -92748543, 92748543, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -341880954, 341880955, System.identityHashCode(this));
    }

    private static Object buildParameter(Object[] args) {
        DeviceParametersDataVersion16$deviceModel self = (DeviceParametersDataVersion16$deviceModel) args[0];
        int currentHint = hint;
        int both = currentHint & 0x6b;
        int either = -(-(currentHint | 0x6b));
        // next equals hint + 107. With hint at its initial 26 this is 133, so state becomes 5 and
        // the odd case continues below.
        int next = ((both | either) << 1) - (either ^ both);
        state = next % 128;
        int parity = next % 2;
        Object[] dispatchArgs = new Object[0];
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(dispatchArgs, -92748543, 92748543, (int) currentTimeMillis);
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(dispatchArgs, -92748543, 92748543, (int) currentTimeMillis);
        int currentState = state;
        // Adding doubled and negated leaves state + 21. With state at 31 after createModel, sum is
        // 52 and hint becomes 52.
        int doubled = (currentState | 0x15) << 1;
        int negated = -(currentState ^ 0x15);
        int sum = (doubled & negated) + (negated | doubled);
        hint = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return parameter;
    }
}
