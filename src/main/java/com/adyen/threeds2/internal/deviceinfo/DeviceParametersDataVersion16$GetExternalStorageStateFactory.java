/*
 * Supplies a GetExternalStorageState parameter, which needs no context, through the shared
 * INSTANCE of a zero-argument Kotlin function. The branch test in dispatch reduces to x + y, with
 * the mapping reversed from the sibling factories: a sum other than 1 goes to resolveParameter,
 * and a sum of 1 constructs. invoke passes keys summing to 0, so resolveParameter runs and calls
 * back with keys summing to 1. Only secondaryState is ever assigned, so primaryState stays 1 and
 * every parity check here comes out even.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.environment.GetExternalStorageState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$GetExternalStorageStateFactory extends Lambda implements Function0 {
    private static int primaryState = 1;
    public static final DeviceParametersDataVersion16$GetExternalStorageStateFactory INSTANCE = new DeviceParametersDataVersion16$GetExternalStorageStateFactory();
    private static int secondaryState;

    static {
        // Static initializers run in textual order, so primaryState is already 1 here: -2 - ~(1 +
        // 96) = 96, which is even, so nothing is thrown.
        int next = -2 - ~(primaryState + 96);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    DeviceParametersDataVersion16$GetExternalStorageStateFactory() {
        super(0);
    }

    // The key arithmetic selects between creating the parameter and delegating back through this method
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int notZ = ~z;
        int notY = ~y;
        int shared = ~(x | notY | z);
        return x * 714 + y * -712 + (~(notX | y) | ~(notX | notZ) | shared) * -713 + shared * 1426 + ~(notY | notZ) * 713 != 1
                ? resolveParameter(args) : createParameter(args);
    }

    private static Object createParameter(Object[] args) {
        GetExternalStorageState state = new GetExternalStorageState();
        int current = DeviceParametersDataVersion16$GetExternalStorageStateFactory.primaryState;
        int toggled = current ^ 1;
        int doubled = -(-((current & 1) << 1));
        // (toggled | doubled) * 2 - (doubled ^ toggled) is their sum, i.e. primaryState + 1 = 2,
        // so the throw below is skipped.
        int next = ((toggled | doubled) << 1) - (doubled ^ toggled);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return state;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$GetExternalStorageStateFactory factory = (DeviceParametersDataVersion16$GetExternalStorageStateFactory) args[0];
        int current = DeviceParametersDataVersion16$GetExternalStorageStateFactory.primaryState;
        // Reduces to primaryState + 89, storing 90 before the nested dispatch constructs the
        // parameter.
        secondaryState = ((current & ~0x59 | ~current & 0x59) - ~((current & 0x59) << 1) - 1) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[0], -1099469796, 1099469797,
                (int) System.currentTimeMillis());
        int updated = DeviceParametersDataVersion16$GetExternalStorageStateFactory.primaryState;
        int toggled = updated & ~0x6d | ~updated & 0x6d;
        int doubled = (updated & 0x6d) << 1;
        // Equals primaryState + 0x6d = 110, so the division below is never reached while
        // primaryState stays 1.
        int next = ((toggled | doubled) << 1) - (doubled ^ toggled);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            int unused = 60 / 0;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1867305918, 1867305918, System.identityHashCode(this));
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], -1099469796, 1099469797, (int) System.currentTimeMillis());
    }
}
