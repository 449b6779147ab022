/*
 * Supplies a ScaledDensity device parameter for the stored Application as a zero-argument Kotlin
 * lambda. invoke's selector/offset pair sums to 1, so dispatch goes to resolveParameter, which
 * calls dispatch with a pair summing to 0 and reaches createParameter. stateToggle is never
 * assigned here and stays 1, which fixes every parity check in the class. stateCounter is
 * overwritten mod 128 at each step.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.ScaledDensity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ScaledDensityFactory extends Lambda implements Function0 {
    private static int stateCounter;
    private static int stateToggle = 1;
    private Application application;

    ScaledDensityFactory(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1731334741, -1731334741, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        ScaledDensityFactory factory = (ScaledDensityFactory) args[0];
        ScaledDensity density = new ScaledDensity(factory.application);
        // -2 - ~x is x - 1, so next is stateToggle + 101, i.e. 102; that is even, so the throw is
        // skipped and stateCounter becomes 102.
        int next = -2 - ~(stateToggle + 102);
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return density;
    }

    // Opaque arithmetic on the arguments picks between direct creation and indirect resolution.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int notSelector = ~selector;
        int notHash = ~hash;
        // Per bit, the expression equals selector + offset, and the hash cancels out.
        return selector * -665 + offset * 334 + notSelector * -333 + (~(notSelector | notHash) | ~(offset | hash)) * 333
                + (~(notSelector | hash) | ~(offset | notHash)) * 333 != 1
                ? createParameter(args) : resolveParameter(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1945535903, -1945535902, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        ScaledDensityFactory factory = (ScaledDensityFactory) args[0];
        int toggle = stateToggle;
        int sum = (toggle & 0x10) + (toggle | 0x10);
        // sum is toggle + 16, and ~sum + 2*sum is sum - 1, so next is toggle + 15, which is 16 and
        // even and so chooses the else branch.
        int next = ~sum + (sum << 1);
        stateCounter = next % 128;
        DeviceParameter parameter;
        if (next % 2 != 0) {
            parameter = (DeviceParameter) dispatch(new Object[]{factory}, 1731334741, -1731334741,
                    System.identityHashCode(factory));
            int trap = 65 / 0;
        } else {
            parameter = (DeviceParameter) dispatch(new Object[]{factory}, 1731334741, -1731334741,
                    System.identityHashCode(factory));
        }
        int latest = stateToggle;
        int common = latest & 0x6d;
        // 2*(latest | 0x6d) - (latest ^ 0x6d) is latest + 0x6d, so result is 110; stateCounter
        // ends at 110 and the throw is skipped.
        int result = ((latest ^ 0x6d | common) << 1) - ((latest | 0x6d) & ~common);
        stateCounter = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        return parameter;
    }
}
