/*
 * Supplies a BluetoothDiscoverability device parameter for the captured Application through the
 * no-argument invoke. invoke gives dispatch a key pair summing to 0, so dispatch chooses
 * invokeBody. That wrapper calls dispatch again with a pair summing to 1, which reaches
 * createParameter. The static counters state and checkState, shared by all instances, advance
 * around each call. An even result makes a step throw a NullPointerException rather than return.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverability;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$bluetoothDiscoverability extends Lambda implements Function0 {
    private static int state;
    private static int checkState = 1;
    private Application application;

    DeviceParametersDataVersion16$bluetoothDiscoverability(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1500110394, 1500110395, System.identityHashCode(this));
    }

    private static Object invokeBody(Object[] args) {
        DeviceParametersDataVersion16$bluetoothDiscoverability lambda = (DeviceParametersDataVersion16$bluetoothDiscoverability) args[0];
        int check = checkState;
        // The XOR plus the doubled AND works out to checkState + 0x5b. From the initial checkState
        // of 1 this is 92, so state becomes 92.
        state = ((check & ~0x5b
                | ~check & 0x5b) + ((check & 0x5b) << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -1500110394, 1500110395,
                System.identityHashCode(lambda));
        int current = state;
        int common = current & 0x17;
        // This equals state + 0x17. With state still 92 from above, the result is 115, which is
        // odd, so the parameter is returned.
        int next = common - ~(current ^ 0x17 | common) - 1;
        checkState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    // Selects the wrapper or the factory from the key pair.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notHash = ~hash;
        int firstOrSecond = first | second;
        int hashWithoutSecond = ~(second | notHash);
        // Evaluated on every bit combination, the expression equals first + second whatever the
        // hash. Only a pair summing to 1 goes to createParameter.
        return first * 85 + second * 85 + (~(notFirst | notHash) | ~(notFirst | notSecond) | ~(notSecond | notHash) | ~(firstOrSecond | hash)) * -84
                + (first | ~(hash | notSecond) | hashWithoutSecond) * -84 + (~firstOrSecond | hashWithoutSecond) * 84 != 1
                ? invokeBody(args) : createParameter(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -2127519831, 2127519831, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$bluetoothDiscoverability lambda = (DeviceParametersDataVersion16$bluetoothDiscoverability) args[0];
        BluetoothDiscoverability discoverability = new BluetoothDiscoverability(lambda.application, null, 2, null);
        int current = state;
        // This equals state + 0x51. With state at 92, set by invokeBody, the sum is 173, which is
        // odd, so checkState becomes 45 and the object is returned.
        int sum = (current & 0x52) + (current | 0x52) - 1;
        checkState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return discoverability;
    }
}
