/*
 * Returns a PasspointProviderFriendlyName wifi parameter built from the stored Application each
 * time invoke runs. dispatch reduces its sum to key + mask, with seed cancelling. A total other
 * than 1 goes to resolveParameter, and a total of 1 goes to createParameter, the only place the
 * parameter is constructed. invoke passes 1188231783 + -1188231783 = 0, so resolveParameter runs
 * and re-enters dispatch with 1532987296 + -1532987295 = 1. sequence is only read in this class
 * and stays 1, and each step rewrites lastSequence from it.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.PasspointProviderFriendlyName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$PasspointProviderFriendlyNameSupplier extends Lambda implements Function0 {
    private static int sequence = 1;
    private static int lastSequence;
    private Application application;

    DeviceParametersDataVersion16$PasspointProviderFriendlyNameSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$PasspointProviderFriendlyNameSupplier lambda = (DeviceParametersDataVersion16$PasspointProviderFriendlyNameSupplier) args[0];
        PasspointProviderFriendlyName name = new PasspointProviderFriendlyName(lambda.application, null, null, 6,
                null);
        int current = sequence;
        // The masked xor plus the doubled shared bits is current + 41, so lastSequence is 42 while
        // sequence stays 1.
        int next = (current & ~0x29 | ~current & 0x29) + ((current & 0x29) << 1);
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
        return name;
    }

    // Opaque key check choosing between building the parameter and the indirect path.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        int notSeed = ~seed;
        int notSeedOrKey = notSeed | key;
        int notMask = ~mask;
        int notKey = ~key;
        // Evaluated bit by bit over key, mask and seed, the terms add up to key + mask.
        return key * -51 + mask * 53 + ~(notSeedOrKey | mask) * 52
                + (~notSeedOrKey | (~(notMask | key) | ~(notMask | notSeed))) * -52
                + (~(notKey | mask) | ~(notSeed | notKey)) * 52 != 1 ? resolveParameter(args) : createParameter(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1188231783, -1188231783, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$PasspointProviderFriendlyNameSupplier lambda = (DeviceParametersDataVersion16$PasspointProviderFriendlyNameSupplier) args[0];
        int current = sequence;
        int diff = current ^ 0x3b;
        int carry = -(-((current & 0x3b) << 1));
        // (d & c) + (c | d) adds the xor and the doubled-and parts, giving sequence + 59, which is
        // 60 from 1.
        lastSequence = ((diff & carry) + (carry | diff)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, 1532987296, -1532987295,
                System.identityHashCode(lambda));
        int updated = sequence;
        // The left side doubles sequence | 7 and the right side is sequence ^ 7, so next is
        // sequence + 7. That stores 8, replacing the 42 written by createParameter.
        int next = ((updated ^ 7 | updated & 7) << 1)
                - (~updated & 7 | updated & ~7);
        lastSequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    private DeviceParameter passpointProviderFriendlyNameParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1532987296, -1532987295,
                System.identityHashCode(this));
    }
}
