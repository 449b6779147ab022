/*
 * Supplies a Manufacturer parameter through the shared INSTANCE, an arity-zero Kotlin Function0
 * that holds no Application; Manufacturer is built without arguments. invoke passes the instance,
 * a fixed key and check, and its identity hash to the static dispatch. When dispatch's integer
 * expression differs from 1, it routes to newParameter. Otherwise it routes to resolveParameter,
 * which re-enters dispatch with getParameter's key pair. The static counter and state are
 * rewritten mod 128 on each pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Manufacturer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16ManufacturerSupplier extends Lambda implements Function0 {

    private static int counter = 1;

    public static final DeviceParametersDataVersion16ManufacturerSupplier INSTANCE =
            new DeviceParametersDataVersion16ManufacturerSupplier();

    private static int state;

    static {
        int current = counter;
        state = (((current ^ 0x1b | current & 0x1b) << 1) - ~-(~current & 0x1b | current & ~0x1b) - 1) % 128;
    }

    DeviceParametersDataVersion16ManufacturerSupplier() {
        super(0);
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16ManufacturerSupplier supplier = (DeviceParametersDataVersion16ManufacturerSupplier) args[0];
        int current = state;
        counter = ((current ^ 0x13) + ((current & 0x13) << 1)) % 128;
        // Unlike invoke, this call passes an empty array and uses the low 32 bits of the current
        // time as the seed instead of an identity hash.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[0], -523357126, 523357126,
                (int) System.currentTimeMillis());
        int next = state;
        int mixed = (next ^ 0x61) + ((next & 0x61) << 1);
        counter = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    // The key arithmetic selects between building the parameter and re-entering through the counted path.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int notKey = ~key;
        int notSeed = ~seed;
        return key * -665 + check * 334 + notKey * -333 + (~(notKey | notSeed) | ~(check | seed)) * 333 + (~(notKey | seed) | ~(check | notSeed)) * 333 != 1
                ? newParameter(args) : resolveParameter(args);
    }

    private static Object newParameter(Object[] args) {
        Manufacturer manufacturer = new Manufacturer();
        int current = state;
        int low = current & 0x63;
        int high = current ^ 0x63 | low;
        // low | high is current | 0x63 and high ^ low is current ^ 0x63, so mixed is current + 99;
        // from state 28, counter becomes 127.
        int mixed = ((low | high) << 1) - (high ^ low);
        counter = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return manufacturer;
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -523357126, 523357126,
                (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 693043009, -693043008, System.identityHashCode(this));
    }

}
