/*
 * Supplies a DataRoaming parameter built from the stored Application, as a Kotlin zero-argument
 * function. choose uses its first two int arguments to pick either createDataRoaming or
 * resolveParameter. invoke reaches resolveParameter, which calls choose again with a pair that
 * leads to createDataRoaming. The static ints stateA and stateB, shared by all instances, are each
 * set from the other modulo 128 along the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.DataRoaming;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DataRoamingSupplier extends Lambda implements Function0 {
    /**
     * Context passed into each DataRoaming built by createDataRoaming.
     */
    private Application application;
    private static int stateA = 0;
    private static int stateB = 1;




    DeviceParametersDataVersion16$DataRoamingSupplier(Application application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return choose(new Object[]{this}, -994932643, 994932644, System.identityHashCode(this));
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) choose(new Object[]{this}, -980377950, 980377950, System.identityHashCode(this));
    }

    // Picks the target method from the mixed key arguments.
    public static Object choose(Object[] args, int first, int second, int hash) {
        int notSecond = ~second;
        int firstOrHash = first | hash;
        // Checked per bit, the left side equals first + second, and hash has no effect. invoke's
        // pair -994932643 and 994932644 sums to 1 and goes to resolveParameter, while -980377950
        // and 980377950 sums to 0 and goes to createDataRoaming.
        if (((-1335) * first) + ((-667) * second) + ((~firstOrHash | notSecond) * (-668))
                + ((first | ~(hash | notSecond)) * 1336) + ((firstOrHash | notSecond) * 668) != 1) {
            return createDataRoaming(args);
        }
        return resolveParameter(args);
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$DataRoamingSupplier supplier = (DeviceParametersDataVersion16$DataRoamingSupplier) args[0];
        int state = stateB;
        // ((s | 60) << 1) - (s ^ 60) - 1 is s + 59, so an initial stateB of 1 sets stateA to 60.
        stateA = (((state | 60) << 1) - (state ^ 60) - 1) % 128;
        DeviceParameter deviceParameter = (DeviceParameter) choose(new Object[]{supplier}, -980377950, 980377950, System.identityHashCode(supplier));
        // stateB becomes stateA + 37 modulo 128, for example 60 + 37 = 97, which is odd.
        int next = stateA + 37;
        stateB = next % 128;
        if (next % 2 != 0) {
            return deviceParameter;
        }
        throw null;
    }

    private static Object createDataRoaming(Object[] args) {
        DeviceParametersDataVersion16$DataRoamingSupplier supplier = (DeviceParametersDataVersion16$DataRoamingSupplier) args[0];
        Application application = supplier.application;
        DataRoaming dataRoaming = new DataRoaming(application, null, 2, null);
        // stateA becomes stateB + 73 modulo 128, and the parity of the sum decides the branch
        // below.
        int next = stateB + 73;
        stateA = next % 128;
        if (next % 2 == 0) {
            return dataRoaming;
        }
        throw null;
    }
}
