/*
 * Lazily supplies an AirplaneModeRadios device parameter built from the Application captured at
 * construction, as an arity-zero Kotlin Function0. invoke and createParameter each pass this
 * instance, a fixed key and check, and the instance's identity hash to the static dispatch.
 * dispatch evaluates an integer expression of those three values and compares it with 1 to pick a
 * branch. One branch constructs the parameter; the other sends the instance back into dispatch
 * with createParameter's key pair. The static state and counter are shared by all instances and
 * are rewritten mod 128 on each pass without affecting the returned object.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AirplaneModeRadios;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16AirplaneModeSupplier extends Lambda implements Function0 {

    DeviceParametersDataVersion16AirplaneModeSupplier(
            Application application
    ) {
        super(0);
        this.application = application;
    }

    private Application application;

    private static int state = 1;
    private static int counter;

    // The key arithmetic selects between building the parameter and re-entering through the counted path.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int inverted = ~key | ~seed;
        DeviceParameter parameter;
        if (key * -518 + check * -518 + (~inverted | check) * 519 + (~(inverted | check) | ~(key | check | seed)) * -519 + (key | ~(check | seed)) * 519 != 1) {
            DeviceParametersDataVersion16AirplaneModeSupplier supplier = (DeviceParametersDataVersion16AirplaneModeSupplier) args[0];
            int shifted = counter + 100;
            // ~x + (x << 1) equals x - 1, so state becomes (counter + 99) % 128; from counter 0
            // that is 99.
            state = (~shifted + (shifted << 1)) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -1135466741, 1135466742,
                    System.identityHashCode(supplier));
            int current = state;
            // The sum is current + 38, and the next line subtracts one, so counter ends as (state
            // + 37) % 128; for example, 99 gives 136 % 128 = 8.
            int mixed = (current & 0x26) + (current | 0x26);
            counter = (~mixed + (mixed << 1)) % 128;
        } else {
            DeviceParametersDataVersion16AirplaneModeSupplier supplier = (DeviceParametersDataVersion16AirplaneModeSupplier) args[0];
            AirplaneModeRadios radios = new AirplaneModeRadios(supplier.application, null, 2, null);
            int current = state;
            int flipped = current ^ 0x17;
            int doubled = (current & 0x17 | flipped) << 1;
            int negated = -flipped;
            counter = ((doubled & negated) + (doubled | negated)) % 128;
            parameter = radios;
        }
        return parameter;
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1135466741, 1135466742, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -923981334, 923981334, System.identityHashCode(this));
    }

}
