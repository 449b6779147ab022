/*
 * Supplies a GetAvailableLocales parameter for the stored Application. dispatch's test reduces to
 * x + y: a sum of exactly 1 calls createParameter, and any other sum dispatches again with a pair
 * summing to 1. invoke passes a zero-sum pair and so makes two dispatch calls, while getParameter
 * reaches createParameter in one. Each route rewrites the static flowCounter from flowSeed, and
 * both counters are shared by every instance.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.locale.GetAvailableLocales;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$GetAvailableLocalesSupplier extends Lambda implements Function0 {

    // Control-flow counters updated on every call
    private static int flowCounter;
    private static int flowSeed = 1;
    private Application application;

    DeviceParametersDataVersion16$GetAvailableLocalesSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque predicate choosing between the direct and the indirect path
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int notY = ~y;
        Object result;
        // The weighted sum equals x + y on every bit pattern with z cancelling, so a sum of 1
        // builds the parameter and the hash has no effect.
        if (x * -947 + y * 949 + (~(notY | z) | notX) * -948 + ~(~z | (notX | notY)) * -948 + (x | notY) * 948 != 1) {
            DeviceParametersDataVersion16$GetAvailableLocalesSupplier mode = (DeviceParametersDataVersion16$GetAvailableLocalesSupplier) args[0];
            int seed = flowSeed;
            int common = seed & 0x49;
            int either = seed ^ 0x49 | common;
            // common | either is seed | 0x49 and either ^ common is seed ^ 0x49, so this is seed +
            // 0x49; with flowSeed at 1, flowCounter becomes 74.
            flowCounter = (((common | either) << 1) - (either ^ common)) % 128;
            result = (DeviceParameter) dispatch(new Object[]{mode}, -2130012523, 2130012524, System.identityHashCode(mode));
            int latest = flowSeed;
            int latestCommon = latest & 0x33;
            int latestEither = latest ^ 0x33 | latestCommon;
            // The same reduction with 0x33 sets flowCounter to flowSeed + 51, replacing the value
            // that createParameter stored during the nested call.
            flowCounter = (((latestCommon | latestEither) << 1) - (latestEither ^ latestCommon)) % 128;
        } else {
            result = createParameter(args);
        }
        return result;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -2130012523, 2130012524, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$GetAvailableLocalesSupplier mode = (DeviceParametersDataVersion16$GetAvailableLocalesSupplier) args[0];
        GetAvailableLocales locales = new GetAvailableLocales(mode.application);
        // Nothing in this class writes flowSeed, so step is always 1 + 99 = 100 and flowCounter
        // becomes 100.
        int step = flowSeed + 99;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return locales;
    }

    @Override
    public final Object invoke() {
        // 1881019492 + -1881019492 is 0, so invoke takes the first branch and reaches
        // createParameter through a nested dispatch.
        return dispatch(new Object[]{this}, 1881019492, -1881019492, System.identityHashCode(this));
    }
}
