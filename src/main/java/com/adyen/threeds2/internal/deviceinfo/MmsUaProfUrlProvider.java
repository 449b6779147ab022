package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.MmsUaProfUrl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds an MmsUaProfUrl device parameter from the Application held by the provider. invoke()
 * calls dispatch with arguments summing to 1, which selects resolveParameter. That method calls
 * dispatch again with a pair summing to 0, which reaches createUrl and constructs the parameter.
 * dispatch chooses only by whether first + second equals 1, and every step rewrites the static
 * ints counter and seed modulo 128.
 */
final class MmsUaProfUrlProvider extends Lambda implements Function0 {
    private static int counter = 1;
    private static int seed;
    /**
     * Context handed to every MmsUaProfUrl this provider creates; it is set once in the
     * constructor.
     */
    private final Application application;

    MmsUaProfUrlProvider(Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolveParameter(Object[] args) {
        MmsUaProfUrlProvider provider = (MmsUaProfUrlProvider) args[0];
        int current = counter;
        // Reduces to current + 0x74 - 1, that is counter + 115.
        int next = (current ^ 0x74) + ((current & 0x74) << 1) - 1;
        seed = next % 128;
        int parity = next % 2;
        // args[0] must hold the provider, because createUrl reads its application field.
        Object[] dispatchArgs = new Object[1];
        DeviceParameter deviceParameter;
        if (parity != 0) {
            dispatchArgs[0] = provider;
            deviceParameter = (DeviceParameter) dispatch(dispatchArgs, 1829549569, -1829549569, System.identityHashCode(provider));
            int unused = 6 / 0;
        } else {
            dispatchArgs[0] = provider;
            // 1829549569 + -1829549569 = 0, so this reaches createUrl.
            deviceParameter = (DeviceParameter) dispatch(dispatchArgs, 1829549569, -1829549569, System.identityHashCode(provider));
        }
        int after = counter + 1;
        seed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return deviceParameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1829549569, -1829549569, System.identityHashCode(this));
    }

    // The arithmetic on the three ints picks the branch; callers pass fixed values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        int mixed = ~(notSecond | first);
        // The bitwise terms sum to exactly first + second for every bit pattern, so only that sum
        // matters. A sum of 1 goes to resolveParameter and anything else goes to createUrl.
        return first * 465 + second * -463 + (~(notThird | first) | (~(notSecond | notThird) | mixed)) * 464
                + (notSecond | (~first | third)) * -464 + (~(first | third) | mixed) * 464 != 1
                ? createUrl(args) : resolveParameter(args);
    }

    @Override
    public final Object invoke() {
        // -2099904940 + 2099904941 = 1, so this enters resolveParameter rather than building
        // directly.
        return dispatch(new Object[]{this}, -2099904940, 2099904941, System.identityHashCode(this));
    }

    private static Object createUrl(Object[] args) {
        MmsUaProfUrlProvider provider = (MmsUaProfUrlProvider) args[0];
        MmsUaProfUrl mmsUaProfUrl = new MmsUaProfUrl(provider.application);
        int current = counter;
        // Equivalent to 2*(current | 0x73) - (current ^ 0x73), which equals current + 0x73.
        int next = ((current ^ 0x73 | current & 0x73) << 1) - (~current & 0x73 | current & ~0x73);
        seed = next % 128;
        if (next % 2 != 0) {
            int unused = 41 / 0;
        }
        return mmsUaProfUrl;
    }
}
