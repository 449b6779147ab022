/*
 * Builds an AccessibilitySpeakPassword device parameter from the stored Application when the
 * lambda is called with no arguments. invoke sends a key pair that sums to 0 through dispatch,
 * which runs invokeBody. invokeBody calls dispatch again with a pair that sums to 1, which runs
 * createParameter and returns the new object. The static counters state and checkState are shared
 * by every instance and rewritten at each step. When an intermediate sum is even, that step throws
 * instead of returning.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AccessibilitySpeakPassword;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$accessibilitySpeakPassword extends Lambda implements Function0 {
    private static int state;
    private static int checkState = 1;
    /**
     * Set once by the constructor and read only by createParameter.
     */
    private Application application;

    DeviceParametersDataVersion16$accessibilitySpeakPassword(Application application) {
        super(0);
        this.application = application;
    }

    private static Object invokeBody(Object[] args) {
        DeviceParametersDataVersion16$accessibilitySpeakPassword lambda = (DeviceParametersDataVersion16$accessibilitySpeakPassword) args[0];
        int current = state;
        int common = current & 9;
        int either = -(-(current | 9));
        int sum = (common & either) + (either | common);
        // The sum reduces to state + 9. With state at its initial 0 the sum is 9, which is odd, so
        // the code skips the throwing branch and takes the returning path below.
        checkState = sum % 128;
        int parity = sum % 2;
        Object[] forwarded = new Object[1];
        if (parity == 0) {
            forwarded[0] = lambda;
            DeviceParameter parameter = (DeviceParameter) dispatch(forwarded,
                    -339583176, 339583177, System.identityHashCode(lambda));
            throw null;
        }
        forwarded[0] = lambda;
        DeviceParameter parameter = (DeviceParameter) dispatch(forwarded,
                -339583176, 339583177, System.identityHashCode(lambda));
        // This reads checkState as createParameter left it during the call above, so this update
        // depends on that call running first.
        state = (checkState + 109) % 128;
        return parameter;
    }

    // Selects the wrapper or the factory from the key pair.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notHash = ~hash;
        int secondOnly = ~(~second | first);
        // Checked bit by bit, the weighted sum equals first + second for any hash. A pair summing
        // to 1 therefore reaches createParameter, and every other pair reaches invokeBody.
        return first * 55 + second * -107 + (~(notFirst | second) | ~(notHash | second)) * -108
                + (~(first | notHash) | (~(notFirst | hash) | secondOnly)) * 54
                + (hash | secondOnly) * 54 != 1 ? invokeBody(args) : createParameter(args);
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$accessibilitySpeakPassword lambda = (DeviceParametersDataVersion16$accessibilitySpeakPassword) args[0];
        AccessibilitySpeakPassword password = new AccessibilitySpeakPassword(lambda.application, null, 2, null);
        int current = state;
        int common = current & 0x69;
        int either = current | 0x69;
        // This equals state + 0x69. From state 0 it gives 105, which is odd, so the division by
        // zero below is skipped.
        int sum = ((common | either) << 1) - (either ^ common);
        checkState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 71 / 0;
        }
        return password;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1933159309, -1933159309,
                System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -339583176, 339583177,
                System.identityHashCode(this));
    }
}
