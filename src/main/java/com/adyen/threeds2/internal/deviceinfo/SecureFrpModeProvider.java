package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SecureFrpMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Yields a SecureFrpMode device parameter built from the stored Application. dispatch sends a
 * first + second sum of 1 to resolveParameter and any other sum to createMode. invoke() uses a sum
 * of 1, and resolveParameter then dispatches again with a zero-sum pair, so the parameter is
 * created on the second pass. The static ints state and counter are each rebuilt from the other on
 * the way, reduced modulo 128.
 */
final class SecureFrpModeProvider extends Lambda implements Function0 {
    private static int state = 1;
    private static int counter;
    private final Application application;

    SecureFrpModeProvider(Application application) {
        super(0);
        this.application = application;
    }

    // The arithmetic on the three ints picks the branch; callers pass fixed values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        // The weighted bitwise terms equal first + second for every bit combination, so third does
        // not influence the choice.
        return first * 236 + second * 471 + (~(~third | notFirst) | second) * -235 + (~(notFirst | third) | second) * -470
                + (~(first | ~second) | ~(second | notFirst | third)) * 235 != 1
                ? createMode(args) : resolveParameter(args);
    }

    private DeviceParameter getParameter() {
        // -559640793 + 559640793 = 0, which reaches createMode.
        return (DeviceParameter) dispatch(new Object[]{this}, -559640793, 559640793, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        SecureFrpModeProvider provider = (SecureFrpModeProvider) args[0];
        int current = counter;
        int diff = current ^ 0x75;
        // 2*(current | 0x75) - (current ^ 0x75) equals current + 0x75, so state becomes counter +
        // 117 modulo 128.
        int next = ((current & 0x75 | diff) << 1) - diff;
        state = next % 128;
        DeviceParameter deviceParameter;
        if (next % 2 == 0) {
            deviceParameter = (DeviceParameter) dispatch(new Object[]{provider}, -559640793, 559640793, System.identityHashCode(provider));
            int unused = 45 / 0;
        } else {
            deviceParameter = (DeviceParameter) dispatch(new Object[]{provider}, -559640793, 559640793, System.identityHashCode(provider));
        }
        int latest = state;
        int both = latest & 0x39;
        // The same identity with 0x39 makes counter equal to state + 57, modulo 128.
        counter = (((latest ^ 0x39 | both) << 1) - ((latest | 0x39) & ~both)) % 128;
        return deviceParameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1551794215, 1551794216, System.identityHashCode(this));
    }

    private static Object createMode(Object[] args) {
        SecureFrpModeProvider provider = (SecureFrpModeProvider) args[0];
        // args[0] must be a provider, because its application is passed to the parameter.
        SecureFrpMode secureFrpMode = new SecureFrpMode(provider.application, null, 2, null);
        int current = state;
        // (current & 6) + (current | 6) is current + 6, and -2 - ~x is x - 1, giving state + 5.
        int next = -2 - ~((current & 6) + (current | 6));
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return secureFrpMode;
    }
}
