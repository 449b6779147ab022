/*
 * Supplies a BondedDevicesMac parameter built from the stored Application, as a Kotlin
 * zero-argument function. dispatch uses its first two int arguments to choose between getParameter
 * and building the parameter directly. invoke takes the getParameter route, which calls dispatch
 * again with a pair that builds BondedDevicesMac. Each path writes phase from counter modulo 128,
 * and both of these static ints are shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BondedDevicesMac;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$BondedDevicesMacSupplier extends Lambda implements Function0 {
    private static int phase;
    private static int counter = 1;

    /**
     * Context passed into each BondedDevicesMac that is built.
     */
    private Application application;

    DeviceParametersDataVersion16$BondedDevicesMacSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // Routes to the bonded devices factory or its wrapper depending on the selector arguments
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        int notHash = ~hash;
        Object result;
        // Checked per bit, the test reduces to key + check, with hash ignored. invoke passes
        // -96606477 and 96606477, which sum to 0 and go to getParameter. 56016807 and -56016806
        // sum to 1 and build the BondedDevicesMac.
        if (key * 221 + check * -219 + (~(~key | ~check) | ~(notHash | key | check)) * 220 + (~(notHash | check) | key) * -440 + (key | check | hash) * 220
                != 1) {
            result = getParameter(args);
        } else {
            DeviceParametersDataVersion16$BondedDevicesMacSupplier supplier = (DeviceParametersDataVersion16$BondedDevicesMacSupplier) args[0];
            BondedDevicesMac mac = new BondedDevicesMac(supplier.application, null, 2, null);
            int current = counter;
            int shared = current & 7;
            int either = current | 7;
            // shared plus either is current + 7, so the initial counter of 1 sets phase to 8.
            phase = ((shared ^ either) + ((either & shared) << 1)) % 128;
            result = mac;
        }
        return result;
    }

    private static Object getParameter(Object[] args) {
        DeviceParametersDataVersion16$BondedDevicesMacSupplier supplier = (DeviceParametersDataVersion16$BondedDevicesMacSupplier) args[0];
        int current = counter;
        int shared = current & 0x51;
        // either simplifies to current | 0x51, so sum is shared + either, which is counter + 81; a
        // counter of 1 gives 82, which is even.
        int either = -(-(current ^ 0x51 | shared));
        int sum = (shared ^ either) + ((either & shared) << 1);
        phase = sum % 128;
        int parity = sum % 2;
        Object[] params = new Object[1];
        if (parity != 0) {
            params[0] = supplier;
            DeviceParameter parameter = (DeviceParameter) dispatch(params, 56016807, -56016806,
                    System.identityHashCode(supplier));
            throw null;
        }
        params[0] = supplier;
        // This pair sums to 1, so the nested dispatch builds the BondedDevicesMac.
        return (DeviceParameter) dispatch(params, 56016807, -56016806, System.identityHashCode(supplier));
    }

    private DeviceParameter getDeviceParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 56016807, -56016806, System.identityHashCode(this));
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(new Object[]{this}, -96606477, 96606477, System.identityHashCode(this));
    }
}
