/*
 * Lazily supplies a TtsDefaultRate parameter built from the captured Application, as an arity-zero
 * Kotlin Function0. invoke and getRate give this instance, a fixed key and check, and its identity
 * hash to the static dispatch. When dispatch's integer expression differs from 1, it constructs
 * the parameter inline. When it equals 1, resolveParameter re-enters dispatch with getRate's key
 * pair. The static counter and state are shared by all instances and are rewritten mod 128 on each
 * pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.TtsDefaultRate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16TtsRateSupplier extends Lambda implements Function0 {

    DeviceParametersDataVersion16TtsRateSupplier(
            Application application
    ) {
        super(0);
        this.application = application;
    }

    private Application application;

    private static int counter;
    private static int state = 1;

    // The key arithmetic selects between building the parameter and re-entering through the counted path.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int notSeed = ~seed;
        int notCheck = ~check;
        Object result;
        if (key * 165 + check * -163 + (~(notSeed | check) | key) * -328 + (key | seed) * 164
                + (~(key | notSeed | check) | (~(seed | notCheck) | ~(~key | notCheck))) * 164 != 1) {
            DeviceParametersDataVersion16TtsRateSupplier supplier = (DeviceParametersDataVersion16TtsRateSupplier) args[0];
            result = new TtsDefaultRate(supplier.application, null, 2, null);
            int current = state;
            // flipped is current ^ 0x4b and carry is twice current & 0x4b; their sum is current +
            // 75, so from state 1 counter becomes 76.
            int flipped = current & ~0x4b | ~current & 0x4b;
            int carry = -(-((current & 0x4b) << 1));
            counter = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
        } else {
            result = resolveParameter(args);
        }
        return result;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16TtsRateSupplier supplier = (DeviceParametersDataVersion16TtsRateSupplier) args[0];
        int current = counter;
        int flipped = current ^ 0x13;
        int doubled = (current & 0x13 | flipped) << 1;
        int negated = -flipped;
        // doubled is 2 * (current | 0x13) and negated is -(current ^ 0x13); 2 * (d | n) - (d ^ n)
        // equals d + n, so state becomes (counter + 19) % 128.
        int mixed = ((doubled | negated) << 1) - (doubled ^ negated);
        state = mixed % 128;
        if (mixed % 2 == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -1037569346,
                    1037569346, System.identityHashCode(supplier));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -1037569346, 1037569346,
                System.identityHashCode(supplier));
        int next = state;
        // 0x31 is 49, so counter becomes (state + 49) % 128 after the nested call has run.
        counter = ((next ^ 0x31) + ((next & 0x31) << 1)) % 128;
        return parameter;
    }

    private DeviceParameter getRate() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1037569346, 1037569346,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 200985404, -200985403, System.identityHashCode(this));
    }

}
