/*
 * Supplies a SimState parameter built from the held Application, as a zero-argument Kotlin
 * function. dispatch's test reduces to x + y, and invoke's keys sum to 0, so the call reaches
 * resolveParameter. resolveParameter calls dispatch with keys summing to 1 to construct SimState
 * inline, the path parameter() takes directly. The two static counters are shared by all instances
 * and keep secondaryState even and primaryState odd across sequential calls.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SimStateFactory extends Lambda implements Function0 {
    private static int secondaryState;
    private static int primaryState = 1;
    private Application application;

    DeviceParametersDataVersion16$SimStateFactory(Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$SimStateFactory factory = (DeviceParametersDataVersion16$SimStateFactory) args[0];
        int state = DeviceParametersDataVersion16$SimStateFactory.secondaryState;
        int toggled = state & ~7 | ~state & 7;
        int doubled = (state & 7) << 1;
        // toggled plus doubled is secondaryState + 7; from the initial 0 this stores 7.
        DeviceParametersDataVersion16$SimStateFactory.primaryState = ((toggled ^ doubled)
                + ((doubled & toggled) << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{factory},
                -749601863, 749601864, System.identityHashCode(factory));
        int updated = DeviceParametersDataVersion16$SimStateFactory.primaryState;
        int flipped = updated ^ 0x19;
        int doubledSum = (updated & 0x19 | flipped) << 1;
        int negated = -flipped;
        // Combines to primaryState + 25. Because secondaryState stays even, primaryState is odd
        // and next is even: 7 + 25 = 32 on the first call, and 39 + 25 = 64 on the next.
        int next = ((doubledSum | negated) << 1) - (doubledSum ^ negated);
        DeviceParametersDataVersion16$SimStateFactory.secondaryState = next % 128;
        if (next % 2 != 0) {
            int unused = 63 / 0;
        }
        return parameter;
    }

    // The key arithmetic selects between creating the parameter and delegating back through this method
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        int notZ = ~z;
        Object result;
        // Per bit this equals x + y. Here a sum other than 1 resolves and a sum of 1 constructs.
        if (x * 980 + y * -978 + ~(notY | notZ) * 979 + (x | z) * -979 + (~(x | notZ) | ~(notY | z)) * 979 != 1) {
            result = resolveParameter(args);
        } else {
            DeviceParametersDataVersion16$SimStateFactory factory = (DeviceParametersDataVersion16$SimStateFactory) args[0];
            SimState state = new SimState(factory.application);
            // With primaryState 7 this stores 12, an even value that the next resolve step relies
            // on.
            secondaryState = (primaryState + 5) % 128;
            result = state;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1476038552, -1476038552,
                System.identityHashCode(this));
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -749601863, 749601864,
                System.identityHashCode(this));
    }
}
