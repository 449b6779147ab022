/*
 * Supplies a User device parameter, which takes no constructor arguments; one INSTANCE is created
 * when the class loads. invoke passes this instance, a key pair and its identity hash to dispatch,
 * and an integer test routes a result other than 1 to resolveParameter and a result of 1 to
 * createParameter. resolveParameter calls dispatch again with an empty array and the static
 * parameter method's keys, so any returned value is a newly built User. The static sequence and
 * lastSequence are advanced at each step, and the test does not read them.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.User;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$UserSupplier extends Lambda implements Function0 {
    private static int sequence = 1;
    public static final DeviceParametersDataVersion16$UserSupplier INSTANCE = new DeviceParametersDataVersion16$UserSupplier();
    private static int lastSequence;

    static {
        // Static fields initialise in text order, so sequence is already 1 here and lastSequence
        // becomes 50. INSTANCE has been created before this block runs.
        int next = sequence + 49;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
    }

    DeviceParametersDataVersion16$UserSupplier() {
        super(0);
    }

    // Opaque key check choosing between building the parameter and the indirect path.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        // keyAndNotMask is key & ~mask and seedAndNotKey is seed & ~key; each appears in two terms
        // of the weighted sum.
        int keyAndNotMask = ~(~key | mask);
        int notSeed = ~seed;
        int notMask = ~mask;
        int seedAndNotKey = ~(notSeed | key);
        return key * 595 + mask * -1187 + (~(notSeed | mask) | keyAndNotMask) * -1188
                + (~(seed | notMask) | keyAndNotMask | seedAndNotKey) * 594
                + (~(key | notMask) | ~(notMask | notSeed) | seedAndNotKey) * 594 != 1 ? resolveParameter(args)
                : createParameter(args);
    }

    private static Object createParameter(Object[] args) {
        // createParameter never reads args, so it works with the empty array that resolveParameter
        // passes.
        User user = new User();
        int last = lastSequence;
        int common = last & 0x29;
        int diff = (last | 0x29) & ~common;
        int carry = common << 1;
        // diff and carry are the partial sum and carry of last and 0x29, so sequence becomes
        // lastSequence + 41.
        int next = (diff & carry) + (diff | carry);
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 77 / 0;
        }
        return user;
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], -652421287, 652421288,
                (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 319422732, -319422732, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$UserSupplier lambda = (DeviceParametersDataVersion16$UserSupplier) args[0];
        int current = sequence;
        int doubled = (current ^ 0xd | current & 0xd) << 1;
        int negated = -(~current & 0xd | current & ~0xd);
        // This is 2*(current | 0xd) - (current ^ 0xd), which equals sequence + 13.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        lastSequence = next % 128;
        int parity = next % 2;
        Object[] callArgs = new Object[0];
        // The time is read once and its low 32 bits become the third key argument.
        long currentTimeMillis = System.currentTimeMillis();
        if (parity != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(callArgs, -652421287, 652421288,
                    (int) currentTimeMillis);
            throw null;
        }
        // With an empty array, these keys must select createParameter, since resolveParameter
        // would fail when reading args[0].
        DeviceParameter parameter = (DeviceParameter) dispatch(callArgs, -652421287, 652421288,
                (int) currentTimeMillis);
        int updated = sequence;
        int common = updated & 0x19;
        // ~-y is y - 1, so this reduces to 2*(updated | 0x19) - (updated ^ 0x19), which makes
        // lastSequence = sequence + 25.
        int updatedNext = ((updated ^ 0x19 | common) << 1) - ~-((updated | 0x19) & ~common) - 1;
        lastSequence = updatedNext % 128;
        if (updatedNext % 2 != 0) {
            throw null;
        }
        return parameter;
    }
}
