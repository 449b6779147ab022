/*
 * Supplies a VibrateWhenRinging parameter built from the held Application, as a zero-argument
 * Kotlin function. dispatch's test reduces to x + y, and invoke's keys sum to 1, so the call
 * reaches resolveParameter. resolveParameter forwards the factory in a new one-element array to
 * dispatch with keys summing to 0, where createParameter builds the object; parameter() takes that
 * path directly. primaryState is never reassigned, so the values computed from it are fixed.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.VibrateWhenRinging;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$VibrateWhenRingingFactory extends Lambda implements Function0 {
    private static int secondaryState;
    private static int primaryState = 1;
    private Application application;

    DeviceParametersDataVersion16$VibrateWhenRingingFactory(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1055935608, -1055935608, System.identityHashCode(this));
    }

    // The key arithmetic selects between creating the parameter and delegating back through this method
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        int notZ = ~z;
        // Per bit this sums to x + y, so any key pair not adding to 1 constructs.
        return x * -405 + y * 407 + (~(notY | z) | ~(notZ | x | y)) * -406 + ~(notY | notZ | x) * -406
                + (~(~x | z) | ~(y | notZ)) * 406 != 1 ? createParameter(args) : resolveParameter(args);
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$VibrateWhenRingingFactory factory = (DeviceParametersDataVersion16$VibrateWhenRingingFactory) args[0];
        VibrateWhenRinging ringing = new VibrateWhenRinging(factory.application, null, 2, null);
        int state = DeviceParametersDataVersion16$VibrateWhenRingingFactory.primaryState;
        int sum = (state & 0x48) + (state | 0x48);
        // ~sum + 2 * sum equals sum - 1, so next is primaryState + 71 = 72, which is even, so the
        // throw is skipped.
        int next = ~sum + (sum << 1);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return ringing;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 95165212, -95165211, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$VibrateWhenRingingFactory factory = (DeviceParametersDataVersion16$VibrateWhenRingingFactory) args[0];
        int state = DeviceParametersDataVersion16$VibrateWhenRingingFactory.primaryState;
        // Reduces to primaryState + 33 = 34, so parity is 0 and the else branch runs.
        int next = ((state ^ 0x21 | state & 0x21) << 1) - ~-(~state & 0x21 | state & ~0x21) - 1;
        secondaryState = next % 128;
        int parity = next % 2;
        Object[] forwarded = new Object[1];
        DeviceParameter parameter;
        // Both branches forward the same call. The odd branch then also divides by zero, raising
        // ArithmeticException after the parameter is built.
        if (parity != 0) {
            forwarded[0] = factory;
            parameter = (DeviceParameter) dispatch(forwarded, 1055935608, -1055935608, System.identityHashCode(factory));
            int unused = 89 / 0;
        } else {
            forwarded[0] = factory;
            parameter = (DeviceParameter) dispatch(forwarded, 1055935608, -1055935608, System.identityHashCode(factory));
        }
        return parameter;
    }
}
