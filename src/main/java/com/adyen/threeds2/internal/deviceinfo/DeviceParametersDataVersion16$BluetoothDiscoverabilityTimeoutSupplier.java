/*
 * Supplies a BluetoothDiscoverabilityTimeout parameter built from the stored Application, as a
 * Kotlin zero-argument function. Every path goes through choose, whose first two int arguments
 * pick either the branch that builds the parameter or resolveParameter. invoke lands in
 * resolveParameter, which calls choose again with a pair that leads to the build branch. The
 * static ints stateA and stateB are shared across instances, and each step sets one from the other
 * modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$BluetoothDiscoverabilityTimeoutSupplier extends Lambda implements Function0 {
    /**
     * Context passed into each BluetoothDiscoverabilityTimeout that choose builds.
     */
    private Application application;
    /**
     * The build branch sets stateB from stateA and resolveParameter sets stateA from stateB, so
     * each value reflects earlier calls from any instance.
     */
    private static int stateA = 0;
    private static int stateB = 1;




    DeviceParametersDataVersion16$BluetoothDiscoverabilityTimeoutSupplier(Application application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return choose(new Object[]{this}, 1624725243, -1624725242, System.identityHashCode(this));
    }

    private DeviceParameter createParameter() {
        // The pair sums to 0, which leads choose to the branch that builds the parameter.
        return (DeviceParameter) choose(new Object[]{this}, 1152685986, -1152685986, System.identityHashCode(this));
    }

    // Picks the target method from the mixed key arguments.
    public static Object choose(Object[] args, int first, int second, int hash) {
        int notSecond = ~second;
        int notHash = ~hash;
        int mixed = notHash | first;
        // Checked per bit, the left side equals first + second, and hash drops out. invoke's pair
        // 1624725243 and -1624725242 sums to 1 and goes to resolveParameter, while 1152685986 and
        // -1152685986 sums to 0 and builds the parameter.
        if ((first * 1773) + (second * (-885))
                + ((~(~first | notSecond) | ~(notSecond | hash) | ~(mixed | second)) * 886)
                + ((first | ~(second | notHash)) * (-1772)) + (~mixed * 886) != 1) {
            DeviceParametersDataVersion16$BluetoothDiscoverabilityTimeoutSupplier supplier = (DeviceParametersDataVersion16$BluetoothDiscoverabilityTimeoutSupplier) args[0];
            BluetoothDiscoverabilityTimeout bluetoothDiscoverabilityTimeout = new BluetoothDiscoverabilityTimeout(supplier.application, null, 2, null);
            // From the initial stateA of 0, stateB becomes 45.
            stateB = (stateA + 45) % 128;
            return bluetoothDiscoverabilityTimeout;
        }
        return resolveParameter(args);
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$BluetoothDiscoverabilityTimeoutSupplier supplier = (DeviceParametersDataVersion16$BluetoothDiscoverabilityTimeoutSupplier) args[0];
        int state = stateB;
        // ((s | 76) << 1) - (s ^ 76) equals s + 76, so next is stateB + 75; the initial stateB of
        // 1 gives 76.
        int next = (((state | 76) << 1) - (state ^ 76)) - 1;
        stateA = next % 128;
        if (next % 2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter) choose(new Object[]{supplier}, 1152685986, -1152685986, System.identityHashCode(supplier));
            throw null;
        }
        // This pair sums to 0, so the nested choose builds the BluetoothDiscoverabilityTimeout.
        DeviceParameter deviceParameter2 = (DeviceParameter) choose(new Object[]{supplier}, 1152685986, -1152685986, System.identityHashCode(supplier));
        int shifted = stateB + 68;
        // ~x + (x << 1) equals x - 1, so result is stateB + 67.
        int result = ~shifted + (shifted << 1);
        stateA = result % 128;
        if (result % 2 == 0) {
            return deviceParameter2;
        }
        int trap = 56 / 0;
        return deviceParameter2;
    }
}
