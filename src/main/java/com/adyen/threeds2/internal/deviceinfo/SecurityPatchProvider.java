package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.version.SecurityPatch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new SecurityPatch device parameter through a singleton whose invoke() goes through
 * the static dispatch method. dispatch branches only on whether first + second equals 1. A sum of
 * 1 builds the SecurityPatch directly, and any other sum goes to resolveParameter, which calls
 * dispatch again with a pair summing to 1. Both paths rewrite the static ints counter and seed,
 * each derived from the other and reduced modulo 128.
 */
final class SecurityPatchProvider extends Lambda implements Function0 {
    private static int counter = 1;
    public static final SecurityPatchProvider INSTANCE = new SecurityPatchProvider();
    private static int seed;

    static {
        int current = counter;
        // The expression reduces to current + 0x75, so with counter starting at 1, seed begins at
        // 118.
        seed = (((current | 0x75) << 1) - ~-(current ^ 0x75) - 1) % 128;
    }

    SecurityPatchProvider() {
        super(0);
    }

    // The arithmetic on the three ints picks the branch; callers pass fixed values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        int mixed = ~(notThird | second);
        int notFirst = ~first;
        Object result;
        // The weighted bitwise terms cancel bit by bit, so the whole sum equals first + second;
        // third never changes the outcome.
        if (first * -515 + second * 517 + (~(notSecond | third) | ~(notThird | first) | mixed) * -516
                + (~(third | (notSecond | notFirst)) | ~(notFirst | notThird | second)) * 516
                + (~(notFirst | second) | mixed) * 516 != 1) {
            result = resolveParameter(args);
        } else {
            result = new SecurityPatch();
            int current = seed;
            // Reduces to seed + 0x72 - 1, that is seed + 113, then modulo 128.
            counter = (((current | 0x72) << 1) - (current ^ 0x72) - 1) % 128;
        }
        return result;
    }

    private static DeviceParameter getParameter() {
        // 1498858834 + -1498858833 = 1, so this takes the branch that builds a SecurityPatch.
        return (DeviceParameter) dispatch(new Object[0], 1498858834, -1498858833, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        // -946505318 + 946505318 = 0, so the call reaches resolveParameter with this instance in
        // args[0].
        return dispatch(new Object[]{this}, -946505318, 946505318, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        SecurityPatchProvider provider = (SecurityPatchProvider) args[0];
        int next = seed + 121;
        counter = next % 128;
        DeviceParameter deviceParameter;
        if (next % 2 == 0) {
            deviceParameter = (DeviceParameter) dispatch(new Object[0], 1498858834, -1498858833, (int) System.currentTimeMillis());
            int unused = 45 / 0;
        } else {
            // Uses the same pair as getParameter, which sums to 1, so the result is a fresh
            // SecurityPatch.
            deviceParameter = (DeviceParameter) dispatch(new Object[0], 1498858834, -1498858833, (int) System.currentTimeMillis());
        }
        int current = seed;
        // Works out to seed + 0x4b before the modulo.
        int sum = ((current | 0x4b) << 1) - (current ^ 0x4b);
        counter = sum % 128;
        if (sum % 2 == 0) {
            int unused = 65 / 0;
        }
        return deviceParameter;
    }
}
