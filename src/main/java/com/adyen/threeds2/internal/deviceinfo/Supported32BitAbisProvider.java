/*
 * Supplies a Supported32BitAbis device parameter through the shared INSTANCE as a zero-argument
 * Function0. invoke's key pair sends dispatch to create, which calls dispatch again with the pair
 * used by get, and that call constructs Supported32BitAbis. The static counters state and mirror
 * are rewritten from each other along the way, so the arithmetic's results carry over between
 * calls.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Supported32BitAbis;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Supported32BitAbisProvider extends Lambda implements Function0 {
    // Bookkeeping counters; their parity decides whether a call throws
    private static int mirror;
    public static final Supported32BitAbisProvider INSTANCE;
    private static int state;

    Supported32BitAbisProvider() {
        super(0);
    }

    private static DeviceParameter get() {
        // This pair sums to 0, so dispatch builds the parameter directly without passing through
        // create.
        return (DeviceParameter)Supported32BitAbisProvider.dispatch(new Object[0], 1501536104, -1501536104, (int)System.currentTimeMillis());
    }

    private static Object create(Object[] args) {
        Supported32BitAbisProvider supported32BitAbisProvider = (Supported32BitAbisProvider)args[0];
        // With state at 75 after static initialisation, next is 164 and mirror becomes 36; next is
        // even, so the first branch is skipped.
        int next = state + 89;
        mirror = next % 128;
        if (next % 2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter)Supported32BitAbisProvider.dispatch(new Object[0], 1501536104, -1501536104, (int)System.currentTimeMillis());
            throw null;
        }
        DeviceParameter deviceParameter = (DeviceParameter)Supported32BitAbisProvider.dispatch(new Object[0], 1501536104, -1501536104, (int)System.currentTimeMillis());
        int current = mirror;
        int flipped = current & ~7 | ~current & 7;
        int carried = -(-((current & 7) << 1));
        // flipped + carried equals mirror + 7; with mirror at 36, state becomes 43. This replaces
        // the value the nested dispatch just wrote.
        state = ((flipped ^ carried) + ((carried & flipped) << 1)) % 128;
        return deviceParameter;
    }

    static {
        // state is set to 1 before INSTANCE is created, then replaced using mirror at its default
        // 0: flipped is 0x4b and carried 0, giving state = 150 - 75 = 75.
        state = 1;
        INSTANCE = new Supported32BitAbisProvider();
        int current = mirror;
        int flipped = current & ~0x4b | ~current & 0x4b;
        int carried = (current & 0x4b) << 1;
        state = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int either = first | second;
        int notFirst = ~first;
        int notFirstOrSalt = notFirst | ~salt;
        int neither = ~(salt | either);
        Object result;
        // Arithmetic on the arguments selects the branch to run
        if (first * 503 + second * 503 + either * -502 + (~(~second | notFirst) | ~notFirstOrSalt | neither) * -502 + (~(notFirstOrSalt | second) | neither) * 502 != 1) {
            result = new Supported32BitAbis();
            int current = mirror;
            // The sum is mirror + 0x78 - 1, reduced below 128.
            state = ((current & 0x78) + (current | 0x78) - 1) % 128;
        } else {
            result = Supported32BitAbisProvider.create(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -2087331766, 2087331767, System.identityHashCode(this));
    }
}
