/*
 * Provides a PhoneType device parameter for the stored Application through the no-argument invoke.
 * invoke gives dispatch a pair summing to 1, which routes to invokeBody. invokeBody re-enters
 * dispatch with a pair summing to 0, which routes to createParameter. Both methods update state
 * from the shared static checkState and throw a NullPointerException when their sum is odd.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.PhoneType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$phoneType extends Lambda implements Function0 {
    private static int checkState = 1;
    private static int state;
    private Application application;

    DeviceParametersDataVersion16$phoneType(Application application) {
        super(0);
        this.application = application;
    }

    // Selects the factory or the wrapper from the key pair.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notHash = ~hash;
        int notFirstOrNotHash = ~first | notHash;
        // Checked on every bit combination, the sum equals first + second regardless of hash. A
        // total other than 1 calls createParameter, and exactly 1 calls invokeBody.
        return first * 370 + second * 370 + (first | second | notHash) * -369 + (~notFirstOrNotHash | second) * -369
                + (~(first | hash) | ~(~second | first) | ~(second | notFirstOrNotHash)) * 369 != 1 ? createParameter(args)
                : invokeBody(args);
    }

    private static Object invokeBody(Object[] args) {
        DeviceParametersDataVersion16$phoneType lambda = (DeviceParametersDataVersion16$phoneType) args[0];
        int check = checkState;
        int common = check & 0x1b;
        int either = -(-(check | 0x1b));
        // This equals checkState + 0x1b. From checkState 1 it gives 28, which is even, so the
        // throwing branch is skipped.
        int sum = ((common | either) << 1) - (either ^ common);
        state = sum % 128;
        if (sum % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -2075872160,
                    2075872160, System.identityHashCode(lambda));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -2075872160,
                2075872160, System.identityHashCode(lambda));
        int latest = checkState;
        int low = latest & 1;
        int mixed = 1 ^ latest | low;
        // With low = latest & 1 and mixed = latest | 1, the sum is latest + 1. A checkState of 1
        // gives 2, which is even, so the parameter is returned.
        int next = (low & mixed) + (mixed | low);
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$phoneType lambda = (DeviceParametersDataVersion16$phoneType) args[0];
        PhoneType type = new PhoneType(lambda.application);
        int check = checkState;
        int common = check & 0x67;
        int exclusive = (check | 0x67) & ~common;
        int carry = common << 1;
        // Adding exclusive and carry gives checkState + 0x67. invokeBody alters only state, so
        // from checkState 1 this is 104, which is even, and the object is returned.
        int sum = (exclusive & carry) + (exclusive | carry);
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return type;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 760869427, -760869426, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -2075872160, 2075872160,
                System.identityHashCode(this));
    }
}
