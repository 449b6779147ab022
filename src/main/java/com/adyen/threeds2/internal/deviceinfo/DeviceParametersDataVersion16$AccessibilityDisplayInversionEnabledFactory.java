/*
 * Supplies an AccessibilityDisplayInversionEnabled parameter built from the held Application, as a
 * zero-argument Kotlin function. Both invoke and parameter go through the static dispatch, whose
 * branch test reduces to x + y. invoke's keys sum to 1, so dispatch calls itself with keys summing
 * to 0, and that call constructs the parameter. The two static counters are shared by every
 * instance and are rewritten around each construction, but they never affect which object is
 * returned.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AccessibilityDisplayInversionEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory extends Lambda implements Function0 {
    private static int secondaryState;
    private static int primaryState = 1;
    /**
     * Context handed to each constructed parameter; set once in the constructor.
     */
    private Application application;

    DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory(Application application) {
        super(0);
        this.application = application;
    }

    // The key arithmetic selects between creating the parameter and delegating back through this method
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notZ = ~z;
        DeviceParameter parameter;
        // Per bit the expression equals x + y, so the test is really x + y != 1; for example
        // -742909551 + 742909551 = 0 takes this branch and constructs.
        if (x * -159 + y * -159 + (~x | y) * 160 + (~(notZ | x) | ~(x | y)) * -160 + (x | ~(~y | notZ)) * 160 != 1) {
            DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory factory = (DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory) args[0];
            parameter = new AccessibilityDisplayInversionEnabled(factory.application, null, 2, null);
            int state = secondaryState;
            int shared = state & 0x53;
            // (state & 0x53) + (state ^ 0x53 | shared) equals secondaryState + 83, so with
            // secondaryState 52 this stores 135 % 128 = 7.
            DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory.primaryState = (shared + (state ^ 0x53 | shared)) % 128;
        } else {
            DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory factory = (DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory) args[0];
            int state = DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory.primaryState;
            // Reduces to (primaryState + 51) % 128; from the initial primaryState of 1 this gives
            // 52.
            secondaryState = ((state & ~0x33 | ~state & 0x33)
                    - ~-(-((state & 0x33) << 1)) - 1) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{factory}, -742909551, 742909551,
                    System.identityHashCode(factory));
            int updated = DeviceParametersDataVersion16$AccessibilityDisplayInversionEnabledFactory.primaryState;
            int shared = updated & 0x63;
            secondaryState = (shared + (updated ^ 0x63 | shared)) % 128;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -455005821, 455005822, System.identityHashCode(this));
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -742909551, 742909551,
                System.identityHashCode(this));
    }
}
