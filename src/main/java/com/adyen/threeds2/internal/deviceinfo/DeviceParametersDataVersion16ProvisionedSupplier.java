/*
 * Lazily supplies a DeviceProvisioned parameter built from the captured Application, as an
 * arity-zero Kotlin Function0. invoke and getProvisioned give this instance, a fixed key and
 * check, and its identity hash to the static dispatch. When dispatch's integer expression equals
 * 1, newParameter constructs the parameter. Otherwise a branch calls dispatch again with
 * getProvisioned's key pair and returns that result. The static state and counter, shared by all
 * instances, are rewritten mod 128 on each pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.DeviceProvisioned;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16ProvisionedSupplier extends Lambda implements Function0 {

    private static Object newParameter(Object[] args) {
        DeviceParametersDataVersion16ProvisionedSupplier supplier = (DeviceParametersDataVersion16ProvisionedSupplier) args[0];
        DeviceProvisioned provisioned = new DeviceProvisioned(supplier.application, null, 2, null);
        int current = state;
        int low = current & 0x1d;
        int doubled = (current ^ 0x1d | low) << 1;
        // doubled is 2 * (current | 0x1d) and negated is -(current ^ 0x1d); their sum is current +
        // 29, so from state 1 counter becomes 30.
        int negated = -((current | 0x1d) & ~low);
        int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
        counter = mixed % 128;
        if (mixed % 2 != 0) {
            int fault = 21 / 0;
        }
        return provisioned;
    }

    // The key arithmetic selects between building the parameter and re-entering through the counted path.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int notCheck = ~check;
        Object result;
        if (key * 1649 + check * 825 + (key | notCheck) * -824 + (check | key) * -1648 + (~key | notCheck) * 824 != 1) {
            DeviceParametersDataVersion16ProvisionedSupplier supplier = (DeviceParametersDataVersion16ProvisionedSupplier) args[0];
            // -2 - ~x equals x - 1, so counter becomes (state + 21) % 128; state 1 gives 22.
            counter = (-2 - ~(state + 22)) % 128;
            result = (DeviceParameter) dispatch(new Object[]{supplier}, 1351666721, -1351666720,
                    System.identityHashCode(supplier));
            int current = counter;
            int doubled = (current ^ 0x61 | current & 0x61) << 1;
            int negated = -(~current & 0x61 | current & ~0x61);
            state = ((doubled & negated) + (doubled | negated)) % 128;
        } else {
            result = newParameter(args);
        }
        return result;
    }

    private Application application;

    DeviceParametersDataVersion16ProvisionedSupplier(Application application) {
        super(0);
        this.application = application;
    }
    private static int state = 1;
    private static int counter;

    private DeviceParameter getProvisioned() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1351666721, -1351666720, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 540668098, -540668098, System.identityHashCode(this));
    }

}
