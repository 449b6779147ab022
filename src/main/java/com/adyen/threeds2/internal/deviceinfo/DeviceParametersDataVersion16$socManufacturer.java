/*
 * Supplies a SocManufacturer device parameter, which needs no Application, so one shared INSTANCE
 * is created in the static initializer. invoke passes a pair summing to 1, and dispatch sends it
 * to invokeBody. invokeBody re-enters dispatch with an empty argument array and a pair summing to
 * 0, which reaches createParameter. Nothing in this class assigns state, so it stays 0 and each
 * parity test below sees an odd sum.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.SocManufacturer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$socManufacturer extends Lambda implements Function0 {
    private static int state;
    public static final DeviceParametersDataVersion16$socManufacturer INSTANCE;
    private static int checkState;

    static {
        checkState = 1;
        INSTANCE = new DeviceParametersDataVersion16$socManufacturer();
        int current = state;
        // This equals state + 0x67. With state 0 it is 103, which is odd, so checkState becomes
        // 103 and class loading completes.
        int sum = (current ^ 0x67) + ((current & 0x67) << 1);
        checkState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    DeviceParametersDataVersion16$socManufacturer() {
        super(0);
    }

    private static Object createParameter(Object[] args) {
        SocManufacturer manufacturer = new SocManufacturer();
        // Because state stays 0, the sum is always 17, which is odd, so checkState becomes 17 and
        // the object is returned.
        int sum = state + 17;
        checkState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return manufacturer;
    }

    private static Object invokeBody(Object[] args) {
        DeviceParametersDataVersion16$socManufacturer lambda = (DeviceParametersDataVersion16$socManufacturer) args[0];
        int current = state;
        // This reduces to state + 0x17, which is 23 while state is 0. The parity is therefore 1
        // and the code reaches the final return.
        int sum = ((current ^ 0x17 | current & 0x17) << 1)
                - ~-(~current & 0x17 | current & ~0x17) - 1;
        checkState = sum % 128;
        int parity = sum % 2;
        Object[] noArgs = new Object[0];
        // The truncated time is passed as the hash. dispatch's choice depends only on first +
        // second, so the time value has no effect on which method runs.
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(noArgs, 327602081, -327602081,
                    (int) currentTimeMillis);
            throw null;
        }
        return (DeviceParameter) dispatch(noArgs, 327602081, -327602081, (int) currentTimeMillis);
    }

    // Selects the factory or the wrapper from the key pair.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirstOrSecond = ~first | second;
        int notHash = ~hash;
        // Checked on all bit combinations, the weighted sum equals first + second for any hash. A
        // total other than 1 runs createParameter, and exactly 1 runs invokeBody.
        return first * 141 + second * -279 + (second | hash) * 140 + (~notFirstOrSecond | ~(notHash | second)) * -280
                + (~(first | notHash) | ~(~second | first) | ~(notFirstOrSecond | hash)) * 140 != 1 ? createParameter(args) : invokeBody(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 479014068, -479014067, System.identityHashCode(this));
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], 327602081, -327602081,
                (int) System.currentTimeMillis());
    }
}
