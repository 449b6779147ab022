/*
 * Supplies a MultiSimSupported parameter built from the held Application, as a zero-argument
 * Kotlin function. dispatch's test reduces to x + y, and invoke's keys sum to 1, so the call
 * reaches resolveParameter. resolveParameter updates secondaryState, calls dispatch with keys
 * summing to 0 to construct the parameter, then updates secondaryState again. Construction derives
 * primaryState from secondaryState, so each step reads the value the previous step left.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.MultiSimSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$MultiSimSupportedFactory extends Lambda implements Function0 {
    private static int primaryState = 1;
    private static int secondaryState;
    private Application application;

    DeviceParametersDataVersion16$MultiSimSupportedFactory(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 152850385, -152850385, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$MultiSimSupportedFactory factory = (DeviceParametersDataVersion16$MultiSimSupportedFactory) args[0];
        int state = DeviceParametersDataVersion16$MultiSimSupportedFactory.primaryState;
        int shared = state & 0x79;
        int exclusive = (state | 0x79) & ~shared;
        int carry = shared << 1;
        // exclusive plus carry is primaryState + 0x79; from primaryState 1 this stores 122.
        secondaryState = ((exclusive ^ carry) + ((exclusive & carry) << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{factory}, 152850385, -152850385,
                System.identityHashCode(factory));
        int updated = DeviceParametersDataVersion16$MultiSimSupportedFactory.primaryState;
        int toggled = updated & ~0x1b | ~updated & 0x1b;
        int doubled = -(-((updated & 0x1b) << 1));
        // The sum of toggled and doubled, i.e. primaryState + 27; with primaryState 61 this is 88,
        // which is even, so no division happens.
        int next = ((toggled | doubled) << 1) - (doubled ^ toggled);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            int unused = 88 / 0;
        }
        return parameter;
    }

    // The key arithmetic selects between creating the parameter and delegating back through this method
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        return x * -381 + y * 192 + notX * -191 + (x | ~(y | z)) * 191 + (~(notX | y) | ~(y | ~z)) * 191 != 1
                ? createParameter(args) : resolveParameter(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 2082781307, -2082781306, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$MultiSimSupportedFactory factory = (DeviceParametersDataVersion16$MultiSimSupportedFactory) args[0];
        MultiSimSupported supported = new MultiSimSupported(factory.application, null, 2, null);
        int state = DeviceParametersDataVersion16$MultiSimSupportedFactory.secondaryState;
        int shared = state & 0x43;
        // Together with shared, this forms secondaryState + 67 on the next line; from 122, 66 +
        // 123 = 189 gives primaryState 61.
        int combined = -(-(state ^ 0x43 | shared));
        int next = (shared ^ combined) + ((combined & shared) << 1);
        primaryState = next % 128;
        // Unlike the other checks, an even value throws here. Between sequential invoke calls
        // primaryState stays odd and secondaryState even, so next is odd and no exception is
        // raised.
        if (next % 2 == 0) {
            throw null;
        }
        return supported;
    }
}
