/*
 * Lazily supplies an ApplyRampingRinger parameter built from the captured Application, as an
 * arity-zero Kotlin Function0. invoke and createParameter give this instance, a fixed key and
 * check, and its identity hash to the static dispatch. dispatch calls newParameter when its
 * integer expression equals 1 and resolveParameter otherwise. resolveParameter sends the instance
 * back through dispatch with createParameter's key pair. The static counter and state are shared
 * by all instances and are rewritten mod 128 on each pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.ApplyRampingRinger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16RingerSupplier extends Lambda implements Function0 {

    DeviceParametersDataVersion16RingerSupplier(
            Application application
    ) {
        super(0);
        this.application = application;
    }

    private Application application;

    private static int counter;
    private static int state = 1;

    private static Object newParameter(Object[] args) {
        DeviceParametersDataVersion16RingerSupplier supplier = (DeviceParametersDataVersion16RingerSupplier) args[0];
        ApplyRampingRinger ringer = new ApplyRampingRinger(supplier.application, null, 2, null);
        int current = state;
        // ((c | 0x4d) << 1) - (c ^ 0x4d) equals c + 77, so counter becomes (state + 77) % 128;
        // state 1 gives 78.
        int mixed = ((current | 0x4d) << 1) - (current ^ 0x4d);
        counter = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return ringer;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16RingerSupplier supplier = (DeviceParametersDataVersion16RingerSupplier) args[0];
        int current = counter;
        int low = current & 0x41;
        int high = -(-(current ^ 0x41 | low));
        // high is current | 0x41, so mixed is current + 65 and state becomes (counter + 65) % 128;
        // counter 0 gives 65.
        int mixed = (low ^ high) + ((high & low) << 1);
        state = mixed % 128;
        int parity = mixed % 2;
        Object[] nested = new Object[1];
        // Both branches re-enter dispatch with the same arguments; only the odd-parity branch
        // returns that result.
        if (parity == 0) {
            nested[0] = supplier;
            DeviceParameter parameter = (DeviceParameter) dispatch(nested, 855938202, -855938201,
                    System.identityHashCode(supplier));
            throw null;
        }
        nested[0] = supplier;
        return (DeviceParameter) dispatch(nested, 855938202, -855938201, System.identityHashCode(supplier));
    }

    // The key arithmetic selects between building the parameter and re-entering through the counted path.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return key * -55 + check * -55 + (~(key | seed) | check) * 56 + ~(key | check) * -56 + (key | ~(check | ~seed)) * 56 != 1 ? resolveParameter(args)
                : newParameter(args);
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 855938202, -855938201,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1116823369, -1116823369, System.identityHashCode(this));
    }

}
