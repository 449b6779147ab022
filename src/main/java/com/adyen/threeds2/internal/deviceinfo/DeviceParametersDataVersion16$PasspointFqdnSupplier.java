/*
 * Builds a PasspointFqdn wifi parameter from the stored Application on each invoke. dispatch's
 * condition, including its constant, reduces to key + mask != 1, with the seed argument dropping
 * out, and that branch constructs the parameter. A total of 1 goes to resolveParameter, which
 * re-enters dispatch with 1539594574 + -1539594574 = 0. invoke passes a total of 1, so every call
 * goes through resolveParameter and then builds. sequence and lastSequence are static counters
 * written in turn by the two paths.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.PasspointFqdn;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$PasspointFqdnSupplier extends Lambda implements Function0 {
    private static int lastSequence;
    private static int sequence = 1;
    private Application application;

    DeviceParametersDataVersion16$PasspointFqdnSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1539594574, -1539594574, System.identityHashCode(this));
    }

    // Opaque key check choosing between building the parameter and the indirect path.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        int notMask = ~mask;
        Object result;
        // Counting the constant, the expression comes to key + mask. invoke's pair totals 1, and
        // parameter()'s pair totals 0.
        if (key * -963 - 964 + mask * 965 + (~key | ~(notMask | seed)) * -964
                + (~(key | notMask) | ~(~seed | notMask)) * -964 != 1) {
            DeviceParametersDataVersion16$PasspointFqdnSupplier lambda = (DeviceParametersDataVersion16$PasspointFqdnSupplier) args[0];
            result = new PasspointFqdn(lambda.application, null, null, 6, null);
            int current = sequence;
            // (x & y) + (x | y) - 1 is sequence + 49. With sequence at 45 after resolveParameter,
            // lastSequence becomes 94.
            lastSequence = ((current & 0x32) + (current | 0x32) - 1) % 128;
        } else {
            result = resolveParameter(args);
        }
        return result;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$PasspointFqdnSupplier lambda = (DeviceParametersDataVersion16$PasspointFqdnSupplier) args[0];
        int last = lastSequence;
        int common = last & 0x2d;
        int diff = (last | 0x2d) & ~common;
        int carry = -(-(common << 1));
        // diff and carry are the xor and the doubled common bits of lastSequence and 0x2d, and the
        // last form adds them. sequence therefore becomes lastSequence + 45, which is 45 from the
        // initial 0.
        int next = ((diff | carry) << 1) - (diff ^ carry);
        sequence = next % 128;
        int parity = next % 2;
        Object[] callArgs = new Object[1];
        if (parity == 0) {
            callArgs[0] = lambda;
            DeviceParameter parameter = (DeviceParameter) dispatch(callArgs, 1539594574, -1539594574,
                    System.identityHashCode(lambda));
            throw null;
        }
        callArgs[0] = lambda;
        return (DeviceParameter) dispatch(callArgs, 1539594574, -1539594574, System.identityHashCode(lambda));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1391306954, 1391306955, System.identityHashCode(this));
    }
}
