/*
 * Supplies an SdkRefNumber parameter built from the held Application, as a zero-argument Kotlin
 * function. dispatch's test reduces to x + y, and invoke's keys sum to 1, which sends the call to
 * resolveParameter. resolveParameter calls dispatch with keys summing to 0 to construct the
 * number, the same path parameter() takes directly. primaryState is never assigned after its
 * initializer, so each arithmetic step below sees 1.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.SdkRefNumber;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SdkRefNumberFactory extends Lambda implements Function0 {
    private static int secondaryState;
    private static int primaryState = 1;
    private Application application;

    DeviceParametersDataVersion16$SdkRefNumberFactory(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$SdkRefNumberFactory factory = (DeviceParametersDataVersion16$SdkRefNumberFactory) args[0];
        SdkRefNumber number = new SdkRefNumber(factory.application);
        int state = DeviceParametersDataVersion16$SdkRefNumberFactory.primaryState;
        // (state & 0x1c) + (state | 0x1c) is state + 28, so next is 28 and the throw is skipped.
        int next = (state & 0x1c) + (state | 0x1c) - 1;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return number;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 429865953, -429865953, System.identityHashCode(this));
    }

    // The key arithmetic selects between creating the parameter and delegating back through this method
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int notZ = ~z;
        int shared = ~(~y | x);
        // Per bit the whole expression equals x + y, so a sum other than 1 constructs and a sum of
        // 1 resolves.
        return x * 55 + y * -107 + (~(notX | y) | ~(notZ | y)) * -108 + (~(x | notZ) | (~(notX | z) | shared)) * 54
                + (z | shared) * 54 != 1 ? createParameter(args) : resolveParameter(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -641193379, 641193380, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$SdkRefNumberFactory factory = (DeviceParametersDataVersion16$SdkRefNumberFactory) args[0];
        // -2 - ~v equals v - 1, so this stores 1 + 111 = 112.
        secondaryState = (-2 - ~(DeviceParametersDataVersion16$SdkRefNumberFactory.primaryState + 112)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{factory}, 429865953, -429865953,
                System.identityHashCode(factory));
        int state = DeviceParametersDataVersion16$SdkRefNumberFactory.primaryState;
        // Reduces to primaryState + 55 = 56, which is even, so the division is not reached.
        int next = ((state | 0x38) << 1) - (state ^ 0x38) - 1;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            int unused = 37 / 0;
        }
        return parameter;
    }
}
