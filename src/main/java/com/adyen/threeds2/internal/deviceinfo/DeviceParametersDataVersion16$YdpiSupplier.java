/*
 * Supplies a Ydpi device parameter built from the held Application, as a Kotlin zero-argument
 * function. Both invoke and getParameter put this supplier into a one-element array and call the
 * static dispatch with a pair of int keys and this object's identity hash. dispatch either builds
 * the Ydpi directly or goes through createYdpi, which calls dispatch again with the keys that
 * getParameter uses. Two static counters, shared by every instance, are stepped modulo 128 along
 * the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Ydpi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$YdpiSupplier extends Lambda implements Function0 {
    /**
     * Stays in 0..127 because it is only ever set to a value modulo 128; createYdpi sets it from
     * nextState, and dispatch reads it to advance nextState.
     */
    private static int compatState = 1;
    /**
     * Set by dispatch's direct branch to (compatState + 109) % 128; with compatState 1 that gives
     * 110.
     */
    private static int nextState;
    private Application application;

    DeviceParametersDataVersion16$YdpiSupplier(Application application) {
        // Arity 0 for the Kotlin Lambda base, to match Function0.
        super(0);
        this.application = application;
    }

    // The key arguments select the branch through an opaque arithmetic predicate.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int mixed = ~c | a;
        Object result;
        if (a * -494 + b * -494 + ~(a | b) * -495 + mixed * 495 + (~(~a | ~b) | ~mixed) * 495 != 1) {
            // The other branch returns whatever createYdpi gets back from its own call to
            // dispatch.
            result = createYdpi(args);
        } else {
            DeviceParametersDataVersion16$YdpiSupplier self = (DeviceParametersDataVersion16$YdpiSupplier) args[0];
            // A new Ydpi is built on every call, from the application the supplier holds in
            // args[0].
            Ydpi ydpi = new Ydpi(self.application);
            nextState = (compatState + 109) % 128;
            result = ydpi;
        }
        return result;
    }

    /**
     * Steps compatState from nextState, and the parity of that step picks the branch; for example,
     * nextState 0 gives next 107, so compatState becomes 107 and the parity is 1, which takes the
     * else branch.
     */
    private static Object createYdpi(Object[] args) {
        DeviceParametersDataVersion16$YdpiSupplier self = (DeviceParametersDataVersion16$YdpiSupplier) args[0];
        int next = nextState + 107;
        compatState = next % 128;
        int parity = next % 2;
        Object[] inner = new Object[1];
        DeviceParameter parameter;
        if (parity == 0) {
            inner[0] = self;
            parameter = (DeviceParameter) dispatch(inner, 167916462, -167916461, System.identityHashCode(self));
            int unused = 78 / 0;
        } else {
            inner[0] = self;
            parameter = (DeviceParameter) dispatch(inner, 167916462, -167916461, System.identityHashCode(self));
        }
        return parameter;
    }

    private DeviceParameter getParameter() {
        // Same keys and array shape as createYdpi uses; the result is cast to DeviceParameter.
        return (DeviceParameter) dispatch(new Object[]{this}, 167916462, -167916461, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        // Entry point of the Function0; unlike getParameter, it passes the keys 865493731 and
        // -865493731.
        return dispatch(new Object[]{this}, 865493731, -865493731, System.identityHashCode(this));
    }
}
