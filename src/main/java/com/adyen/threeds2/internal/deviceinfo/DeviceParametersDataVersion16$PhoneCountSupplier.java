/*
 * Supplies a PhoneCount telephony parameter for the stored Application on each invoke. dispatch's
 * sum equals key + mask, with seed cancelling out. A total other than 1 calls resolveParameter,
 * and a total of 1 calls createParameter, which builds the parameter. invoke sends 1845263923 +
 * -1845263923 = 0, and resolveParameter re-enters dispatch with 17436179 + -17436178 = 1, so each
 * call runs resolveParameter and then createParameter. lastSequence is only read here and stays 0,
 * so both helpers derive sequence from that fixed value.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.PhoneCount;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$PhoneCountSupplier extends Lambda implements Function0 {
    private static int sequence = 1;
    private static int lastSequence;
    private Application application;

    DeviceParametersDataVersion16$PhoneCountSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque key check choosing between building the parameter and the indirect path.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        int notMask = ~mask;
        int notSeed = ~seed;
        int notKey = ~key;
        // Checked across each combination of key, mask and seed bits, the terms add up to key +
        // mask.
        return key * -958 + mask * -958 + (~(notMask | notSeed) | ~(notKey | seed) | ~(notSeed | key)) * 959
                + ~(mask | key) * -959
                + (~(key | seed) | (~(notKey | notSeed) | ~(notMask | seed))) * 959 != 1 ? resolveParameter(args)
                : createParameter(args);
    }

    private DeviceParameter phoneCountParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 17436179, -17436178,
                System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$PhoneCountSupplier lambda = (DeviceParametersDataVersion16$PhoneCountSupplier) args[0];
        PhoneCount count = new PhoneCount(lambda.application, null, 2, null);
        int last = lastSequence;
        int diff = last ^ 0x2b;
        int carry = (last & 0x2b) << 1;
        // diff and carry are the xor and the doubled and of lastSequence and 0x2b, and the final
        // form adds them, so sequence becomes lastSequence + 43, which is 43.
        int next = ((diff | carry) << 1) - (carry ^ diff);
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return count;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$PhoneCountSupplier lambda = (DeviceParametersDataVersion16$PhoneCountSupplier) args[0];
        // With lastSequence fixed at 0, sequence is set to 119 here.
        int next = lastSequence + 119;
        sequence = next % 128;
        int parity = next % 2;
        Object[] callArgs = new Object[1];
        if (parity == 0) {
            callArgs[0] = lambda;
            DeviceParameter parameter = (DeviceParameter) dispatch(callArgs, 17436179, -17436178,
                    System.identityHashCode(lambda));
            throw null;
        }
        callArgs[0] = lambda;
        return (DeviceParameter) dispatch(callArgs, 17436179, -17436178, System.identityHashCode(lambda));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1845263923, -1845263923, System.identityHashCode(this));
    }
}
