package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.version.Incremental;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provides a new Incremental device parameter through a singleton created during class
 * initialization. dispatch builds the parameter directly when first + second differs from 1, and
 * otherwise hands off to resolveParameter, which dispatches again with a zero-sum pair. invoke()
 * passes a pair summing to 1, so every call goes through resolveParameter once before the
 * Incremental is made.
 */
final class IncrementalProvider extends Lambda implements Function0 {
    private static int counter;
    public static final IncrementalProvider INSTANCE;
    private static int state;

    static {
        // state is set before INSTANCE is built, and the lines below then overwrite it from
        // counter.
        state = 1;
        INSTANCE = new IncrementalProvider();
        int current = counter;
        // (current ^ 0x6b) - ~(2*(current & 0x6b)) - 1 equals current + 0x6b, which is 107 because
        // counter starts at 0.
        int next = (current ^ 0x6b) - ~((current & 0x6b) << 1) - 1;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    IncrementalProvider() {
        super(0);
    }

    private static Object resolveParameter(Object[] args) {
        IncrementalProvider provider = (IncrementalProvider) args[0];
        int current = counter;
        // With ~-x = x - 1, this becomes (current & 0x4f) + (current | 0x4f), that is counter +
        // 79.
        int next = (current & 0x4f) - ~-(-(current | 0x4f)) - 1;
        state = next % 128;
        int parity = next % 2;
        Object[] dispatchArgs = new Object[0];
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            DeviceParameter deviceParameter = (DeviceParameter) dispatch(dispatchArgs, -1849538480, 1849538480, (int) currentTimeMillis);
            throw null;
        }
        // -1849538480 + 1849538480 = 0, so this dispatch returns a new Incremental.
        return (DeviceParameter) dispatch(dispatchArgs, -1849538480, 1849538480, (int) currentTimeMillis);
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -1849538480, 1849538480, (int) System.currentTimeMillis());
    }

    // The arithmetic on the three ints picks the branch; callers pass fixed values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        Object result;
        if (first * -501 + second * 503 + (~(second | first) | ~(notSecond | third)) * -502
                + ~(~third | notSecond | first) * -502 + (~(~first | third) | notSecond) * 502 != 1) {
            result = new Incremental();
            // counter follows state by 67, modulo 128.
            counter = (state + 67) % 128;
        } else {
            result = resolveParameter(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        // 28511325 + -28511324 = 1, which selects resolveParameter.
        return dispatch(new Object[]{this}, 28511325, -28511324, System.identityHashCode(this));
    }
}
