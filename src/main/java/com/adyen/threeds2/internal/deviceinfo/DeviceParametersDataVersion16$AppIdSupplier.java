/*
 * Supplies, as a Kotlin Function0, the app-id device parameter for the stored Application. invoke
 * and getParameter call dispatch. dispatch tests a weighted combination of its three int arguments
 * against 1, and either builds a new AppId directly or goes through createParameterIndirect, which
 * calls dispatch once more. Both paths rewrite the static counters, which all instances share.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.AppId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AppIdSupplier extends Lambda implements Function0 {

    // Control-flow counters updated on every call
    private static int flowSeed = 1;
    private static int flowCounter;
    private Application application;

    DeviceParametersDataVersion16$AppIdSupplier(Application application) {
        super(0);
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        this.application = application;
    }

    // Opaque predicate choosing between the direct and the indirect path
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notZ = ~z;
        int notX = ~x;
        Object result;
        if (x * 522 + y * -520 + (~(notZ | y) | x) * -1042 + (y | z) * 521
                + (~(x | notZ | y) | (~(z | notX) | ~(~y | notX))) * 521 != 1) {
            DeviceParametersDataVersion16$AppIdSupplier instance = (DeviceParametersDataVersion16$AppIdSupplier) args[0];
            // A new AppId is made from the stored Application on each call; no instance is cached.
            result = new AppId(instance.application);
            int counter = flowCounter;
            int doubled = (counter ^ 0x4f | counter & 0x4f) << 1;
            int negated = -(~counter & 0x4f | counter & ~0x4f);
            flowSeed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        } else {
            result = createParameterIndirect(args);
        }
        return result;
    }

    private DeviceParameter getParameter() {
        // A typed entry point: it casts dispatch's result to DeviceParameter.
        return (DeviceParameter) dispatch(new Object[]{this}, 1552695639, -1552695639,
                System.identityHashCode(this));
    }

    private static Object createParameterIndirect(Object[] args) {
        // Reaches the AppId through a second dispatch call, with the argument set that
        // getParameter uses and the instance's identity hash as the last argument.
        DeviceParametersDataVersion16$AppIdSupplier instance = (DeviceParametersDataVersion16$AppIdSupplier) args[0];
        int counter = flowCounter;
        int sum = (counter ^ 0x6e) + ((counter & 0x6e) << 1);
        flowSeed = (~sum + (sum << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{instance}, 1552695639,
                -1552695639, System.identityHashCode(instance));
        int step = flowSeed + 123;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 45 / 0;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        // The result is returned untyped, as Function0 expects an Object.
        return dispatch(new Object[]{this}, 1281119799, -1281119798, System.identityHashCode(this));
    }
}
