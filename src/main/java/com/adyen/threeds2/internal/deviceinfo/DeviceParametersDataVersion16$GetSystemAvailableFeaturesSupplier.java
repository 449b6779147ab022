/*
 * Supplies a GetSystemAvailableFeatures parameter from the stored Application. dispatch's test
 * reduces to key + check: any sum other than 1 builds the parameter directly, and a sum of 1
 * re-enters dispatch with a zero-sum pair. invoke's pair sums to 1, so it builds after one nested
 * call, while getDeviceParameter's zero-sum pair builds at once. The static phase and counter are
 * each rewritten from the other along the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager.GetSystemAvailableFeatures;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$GetSystemAvailableFeaturesSupplier extends Lambda implements Function0 {
    private static int phase;
    private static int counter = 1;

    /**
     * Assigned only in the constructor; it is read when dispatch builds the parameter.
     */
    private Application application;

    DeviceParametersDataVersion16$GetSystemAvailableFeaturesSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // Routes to the system features factory or its wrapper depending on the selector arguments
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        int notKey = ~key;
        int notCheck = ~check;
        int either = notKey | notCheck;
        DeviceParameter parameter;
        // Every bit pattern gives key + check here, with the hash terms cancelling, so the third
        // argument never changes the branch.
        if (key * -344 + check * -344 + (~either | ~(notKey | hash)) * 345 + (~(key | notCheck) | ~(notKey | ~hash)) * 345 + ~(either | hash) * 345 != 1) {
            DeviceParametersDataVersion16$GetSystemAvailableFeaturesSupplier supplier = (DeviceParametersDataVersion16$GetSystemAvailableFeaturesSupplier) args[0];
            parameter = new GetSystemAvailableFeatures(supplier.application);
            int current = counter;
            // (current ^ 0x6e) + ((current & 0x6e) << 1) is current + 110, so phase becomes
            // counter + 109 modulo 128; with counter at 21 from the else branch, that is 130 % 128
            // = 2.
            phase = ((current ^ 0x6e) + ((current & 0x6e) << 1) - 1) % 128;
        } else {
            DeviceParametersDataVersion16$GetSystemAvailableFeaturesSupplier supplier = (DeviceParametersDataVersion16$GetSystemAvailableFeaturesSupplier) args[0];
            int current = phase;
            // This is phase + 21, so from a phase of 0, counter becomes 21 before the nested
            // dispatch reads it.
            counter = ((current ^ 0x15) + ((current & 0x15) << 1)) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 2111384076, -2111384076,
                    System.identityHashCode(supplier));
            int updated = phase;
            // 2*(updated | 0x5b) minus (updated ^ 0x5b) is updated + 91, and - ~-x - 1 subtracts
            // x, so counter ends as phase + 91; after the trace above, that is 2 + 91 = 93.
            counter = (((updated ^ 0x5b
                    | updated & 0x5b) << 1) - ~-(~updated & 0x5b | updated & ~0x5b) - 1) % 128;
        }
        return parameter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // -1977509504 + 1977509505 is 1, so invoke goes through the else branch and its nested
        // zero-sum dispatch.
        return dispatch(new Object[]{this}, -1977509504, 1977509505, System.identityHashCode(this));
    }

    private DeviceParameter getDeviceParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 2111384076, -2111384076, System.identityHashCode(this));
    }
}
