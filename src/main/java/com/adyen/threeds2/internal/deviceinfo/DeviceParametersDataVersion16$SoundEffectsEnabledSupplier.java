/*
 * Supplies a SoundEffectsEnabled device parameter for the stored Application. invoke and
 * getParameter call dispatch with this instance, two keys and the identity hash. An integer test
 * on the keys either constructs SoundEffectsEnabled at once or hands over to
 * createParameterIndirect, which calls dispatch again with getParameter's keys. Any returned value
 * is therefore a new SoundEffectsEnabled. flowSeed and flowCounter are static and updated on each
 * pass, and they never feed the branch test.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.SoundEffectsEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SoundEffectsEnabledSupplier extends Lambda implements Function0 {

    // Control-flow counters updated on every call
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Passed as the first constructor argument each time SoundEffectsEnabled is built.
     */
    private Application application;

    DeviceParametersDataVersion16$SoundEffectsEnabledSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1996316308, -1996316308, System.identityHashCode(this));
    }

    private static Object createParameterIndirect(Object[] args) {
        DeviceParametersDataVersion16$SoundEffectsEnabledSupplier right = (DeviceParametersDataVersion16$SoundEffectsEnabledSupplier) args[0];
        int seed = flowSeed;
        // (seed & 0x29) + (seed | 0x29) is seed + 41, so starting from flowSeed 1 the sum is 42.
        int sum = (seed & 0x29) + (seed | 0x29);
        flowCounter = sum % 128;
        int parity = sum % 2;
        Object[] nextArgs = new Object[1];
        DeviceParameter parameter;
        if (parity != 0) {
            nextArgs[0] = right;
            // These are getParameter's keys; they must select the constructing branch of dispatch,
            // or the two methods would call each other without end.
            parameter = (DeviceParameter) dispatch(nextArgs, 1996316308, -1996316308, System.identityHashCode(right));
            int trap = 27 / 0;
        } else {
            nextArgs[0] = right;
            parameter = (DeviceParameter) dispatch(nextArgs, 1996316308, -1996316308, System.identityHashCode(right));
        }
        return parameter;
    }

    // Opaque predicate choosing between the direct and the indirect path
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        // neither is ~y & z & ~x, that is, the bits set in z alone.
        int neither = ~(y | (~z | x));
        Object result;
        if (x * 471 + y * 471 + (x | y) * -470 + (~(~x | notY) | ~(notY | z) | neither) * -470 + (~(x | notY | z) | neither) * 470
                != 1) {
            DeviceParametersDataVersion16$SoundEffectsEnabledSupplier right = (DeviceParametersDataVersion16$SoundEffectsEnabledSupplier) args[0];
            result = new SoundEffectsEnabled(right.application, null, 2, null);
            int seed = flowSeed;
            int common = seed & 3;
            // (seed ^ 3 | common) is seed | 3, so this is (seed & 3) + (seed | 3), that is,
            // flowSeed + 3.
            flowCounter = (common + (seed ^ 3 | common)) % 128;
        } else {
            result = createParameterIndirect(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -2064807590, 2064807591, System.identityHashCode(this));
    }
}
