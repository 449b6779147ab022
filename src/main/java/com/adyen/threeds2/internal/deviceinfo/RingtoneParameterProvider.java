/*
 * Supplies a Ringtone device parameter for a stored Application through Function0.invoke. The
 * static dispatch builds a new Ringtone when key + mask is not 1. At exactly 1 it re-enters itself
 * with the pair createParameter uses, whose sum is 0, and returns what that call builds. invoke
 * passes 836366432 and -836366431, which sum to 1, so it takes one extra hop before construction.
 * The static counters are shared across instances and are only updated, never returned.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.Ringtone;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RingtoneParameterProvider extends Lambda implements Function0 {
    // Integrity counters, updated on every call
    private static int lastState = 1;
    private static int state;
    private Application application;

    RingtoneParameterProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1906618940, -1906618940, System.identityHashCode(this));
    }

    /**
     * Selects the branch from the key values: builds a new {@link Ringtone} or re-enters itself.
     */
    public static Object dispatch(Object[] args, int key, int mask, int salt) {
        int notMask = ~mask;
        int notSalt = ~salt;
        RingtoneParameterProvider ringtoneParameterProvider;
        DeviceParameter deviceParameter;
        // This arithmetic reduces to key + mask, with the salt cancelling out, so the
        // identity-hash salt passed by callers never alters the branch.
        if (key * 866 + mask * -864 + (~(~key | notSalt) | notMask) * -865 + ~(salt | key) * 865
                + (~(key | notSalt) | ~(notMask | notSalt)) * 865 != 1) {
            // args[0] must hold a RingtoneParameterProvider, since its application field is handed
            // to the Ringtone constructor.
            ringtoneParameterProvider = (RingtoneParameterProvider) args[0];
            deviceParameter = new Ringtone(ringtoneParameterProvider.application, null, 2, null);
            int last = lastState;
            int common = last & 0x77;
            int xor = (last | 0x77) & ~common;
            int carry = -(-(common << 1));
            state = ((xor & carry) + (xor | carry)) % 128;
        } else {
            ringtoneParameterProvider = (RingtoneParameterProvider) args[0];
            int current = state;
            int common = current & 0x55;
            int carry = (current ^ 0x55 | common) << 1;
            int diff = -((current | 0x55) & ~common);
            lastState = ((carry & diff) + (diff | carry)) % 128;
            // The pair sums to 0, so this nested call takes the constructing branch and does not
            // recurse again.
            deviceParameter = (DeviceParameter) dispatch(new Object[]{ringtoneParameterProvider}, 1906618940, -1906618940, System.identityHashCode(ringtoneParameterProvider));
            int last = lastState;
            state = (((last | 0x3b) << 1) - (last ^ 0x3b)) % 128;
        }
        return deviceParameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 836366432, -836366431, System.identityHashCode(this));
    }
}
