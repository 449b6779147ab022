/*
 * Supplies a StayOnWhilePluggedIn setting parameter built from the stored Application through a
 * zero-argument Kotlin function. invoke calls dispatch, which either delegates to createIn or,
 * inline, calls dispatch again with getParameter's arguments. The choice depends on an arithmetic
 * test over key, check and hash. The inline path writes lastIndex before the nested call and seed
 * after it, and both counters are static, so they are shared across all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.StayOnWhilePluggedIn;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link StayOnWhilePluggedIn} device parameter.
 */
final class DeviceParametersDataVersion16$stayOnWhilePluggedIn extends Lambda implements Function0 {
    private static int lastIndex;
    private static int seed = 1;

    private Application application;

    DeviceParametersDataVersion16$stayOnWhilePluggedIn(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 382341655, -382341655, System.identityHashCode(this));
    }

    private static final Object createIn(Object[] args) {
        DeviceParametersDataVersion16$stayOnWhilePluggedIn self = (DeviceParametersDataVersion16$stayOnWhilePluggedIn) args[0];
        StayOnWhilePluggedIn stayOnWhilePluggedIn = new StayOnWhilePluggedIn(self.application, null, 2, null);
        // Counter bookkeeping; an odd result deliberately fails.
        int current = seed;
        // With -16 equal to ~15, diff is current ^ 15 and carry is twice the common bits, so next
        // is seed + 15; from seed 1 it is 16.
        int diff = (current & (-16)) | ((~current) & 15);
        int carry = -(-((current & 15) << 1));
        int next = (diff & carry) + (carry | diff);
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 83 / 0;
        }
        return stayOnWhilePluggedIn;
    }

    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object result;
        int notKey = ~key;
        int notCheck = ~check;
        int notHash = ~hash;
        // Opaque predicate selecting which implementation runs.
        if ((key * 69) + (check * (-67)) + (((~(key | check)) | (~(notKey | notCheck | notHash)) | (~(hash | check))) * (-68)) + ((~(notKey | notHash | check)) * (-68)) + (((~(notCheck | notHash)) | notKey) * 68) != 1) {
            result = createIn(args);
        } else {
            DeviceParametersDataVersion16$stayOnWhilePluggedIn self = (DeviceParametersDataVersion16$stayOnWhilePluggedIn) args[0];
            // With seed 1, lastIndex becomes 70 before the nested dispatch.
            lastIndex = (seed + 69) % 128;
            // The result is whatever getParameter's triple makes dispatch return.
            result = (DeviceParameter) dispatch(new Object[]{self}, 382341655, -382341655, System.identityHashCode(self));
            int current = lastIndex;
            int common = current & 51;
            int doubled = ((current ^ 51) | common) << 1;
            // doubled is (c | 51) << 1 and negated is -(c ^ 51), so their sum written to seed
            // reduces to lastIndex + 51 modulo 128.
            int negated = -((current | 51) & (~common));
            seed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1792261123, -1792261122, System.identityHashCode(this));
    }
}
