/*
 * Wraps creation of an IsP2pSupported device parameter for the stored Application in a no-argument
 * function. invoke passes a pair summing to 0 to dispatch, which runs invokeBody. invokeBody calls
 * dispatch with a pair summing to 1, which runs createParameter. Each step recomputes the shared
 * static counters state and checkState and tests their parity. On one parity the step throws or
 * divides by zero instead of returning.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsP2pSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$isP2pSupported extends Lambda implements Function0 {
    private static int state;
    private static int checkState = 1;
    private Application application;

    DeviceParametersDataVersion16$isP2pSupported(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$isP2pSupported lambda = (DeviceParametersDataVersion16$isP2pSupported) args[0];
        IsP2pSupported supported = new IsP2pSupported(lambda.application, null, 2, null);
        int current = state;
        int doubled = (current | 0x61) << 1;
        int negated = -(current ^ 0x61);
        // Adding doubled and negated gives state + 0x61. If invokeBody has just set state to 100,
        // the sum is 197, which is odd, so checkState becomes 69 and no division by zero occurs.
        int sum = (doubled & negated) + (negated | doubled);
        checkState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 58 / 0;
        }
        return supported;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -357601016, 357601017, System.identityHashCode(this));
    }

    private static Object invokeBody(Object[] args) {
        DeviceParametersDataVersion16$isP2pSupported lambda = (DeviceParametersDataVersion16$isP2pSupported) args[0];
        int check = checkState;
        // This equals checkState + 0x63. From checkState 1 that is 100, which is even, so the code
        // passes the throwing branch and state becomes 100.
        int sum = (check & 0x63) + (check | 0x63);
        state = sum % 128;
        if (sum % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -357601016, 357601017,
                    System.identityHashCode(lambda));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -357601016, 357601017,
                System.identityHashCode(lambda));
        int latest = checkState;
        int common = latest & 0x27;
        int exclusive = (latest | 0x27) & ~common;
        int carry = common << 1;
        // This adds 0x27 to checkState as createParameter left it. From 69 the result is 108,
        // which is even, so the division below is skipped.
        int next = ((exclusive | carry) << 1) - (exclusive ^ carry);
        state = next % 128;
        if (next % 2 != 0) {
            int trap = 10 / 0;
        }
        return parameter;
    }

    // Selects the wrapper or the factory from the key pair.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notSecond = ~second;
        // Checked on all bit combinations, the sum equals first + second for any hash. A total of
        // 1 selects createParameter, and anything else selects invokeBody.
        return first * 567 + second * -565 + (~(notFirst | second) | ~(notFirst | hash)) * -566
                + ~(first | notSecond) * 566 + ~(notFirst | notSecond | hash) * 566 != 1
                ? invokeBody(args) : createParameter(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1031259460, 1031259460, System.identityHashCode(this));
    }
}
