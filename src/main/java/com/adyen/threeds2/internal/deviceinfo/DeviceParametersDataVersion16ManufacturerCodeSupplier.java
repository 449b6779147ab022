/*
 * Lazily supplies a ManufacturerCode parameter built from the captured Application, as an
 * arity-zero Kotlin Function0. invoke and getCode pass this instance, a fixed key and check, and
 * its identity hash to the static dispatch. When dispatch's integer expression differs from 1,
 * newParameter constructs the code. When it equals 1, resolveParameter re-enters dispatch with
 * getCode's key pair. The static state and counter are shared by every instance and are rewritten
 * mod 128 in both helpers.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.ManufacturerCode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16ManufacturerCodeSupplier extends Lambda implements Function0 {

    // The key arithmetic selects between building the parameter and re-entering through the counted path.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int mixed = ~seed | key;
        return key * -494 + check * -494 + ~(key | check) * -495 + mixed * 495 + (~(~key | ~check) | ~mixed) * 495 != 1 ? newParameter(args)
                : resolveParameter(args);
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16ManufacturerCodeSupplier supplier = (DeviceParametersDataVersion16ManufacturerCodeSupplier) args[0];
        int current = state;
        int low = current & 0x47;
        int high = -(-(current | 0x47));
        // high is current | 0x47, and (low ^ high) + ((high & low) << 1) equals low + high, which
        // is current + 71; state 1 gives counter 72.
        counter = ((low ^ high) + ((high & low) << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 859042317, -859042317,
                System.identityHashCode(supplier));
        int next = state;
        int mixed = (next & 0xf) + (next | 0xf);
        counter = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    private static Object newParameter(Object[] args) {
        DeviceParametersDataVersion16ManufacturerCodeSupplier supplier = (DeviceParametersDataVersion16ManufacturerCodeSupplier) args[0];
        ManufacturerCode code = new ManufacturerCode(supplier.application);
        int mixed = counter + 31;
        // state becomes (counter + 31) % 128; from counter 0 that is 31.
        state = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return code;
    }

    private static int counter;
    private static int state = 1;
    DeviceParametersDataVersion16ManufacturerCodeSupplier(
            Application application
    ) {
        super(0);
        this.application = application;
    }

    private Application application;

    private DeviceParameter getCode() {
        return (DeviceParameter) dispatch(new Object[]{this}, 859042317, -859042317, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -420150376, 420150377, System.identityHashCode(this));
    }

}
