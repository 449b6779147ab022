/*
 * Produces a new Type device parameter from the shared INSTANCE through the Kotlin no-argument
 * function interface. invoke passes keys summing to 0, so dispatch takes its lower path, sets
 * sequence from lastSequence, and calls itself with keys summing to 1 to construct the Type. The
 * static block and each call update sequence and lastSequence modulo 128, and each path tests the
 * parity of the value it computed.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Type;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TypeSupplier extends Lambda implements Function0 {
    public static final TypeSupplier INSTANCE = new TypeSupplier();
    private static int sequence = 1;
    private static int lastSequence;

    static {
        // -2 - ~x equals x - 1, so sequence starts at lastSequence + 63, which is 63.
        sequence = (-2 - ~(lastSequence + 64)) % 128;
    }

    TypeSupplier() {
        super(0);
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -440076329, 440076330, (int) System.currentTimeMillis());
    }

    // The branch taken is decided by an arithmetic check over the keys
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        int notHash = ~hash;
        int notAOrNotHash = ~keyA | notHash;
        // The expression simplifies to keyA + keyB for any hash.
        if (keyA * 370 + keyB * 370 + (keyA | keyB | notHash) * -369 + (~notAOrNotHash | keyB) * -369
                + (~(keyA | hash) | ~(~keyB | keyA) | ~(keyB | notAOrNotHash)) * 369 == 1) {
            Type type = new Type();
            int current = sequence;
            int common = current & 67;
            int doubled = (current ^ 67 | common) << 1;
            int negated = -((current | 67) & ~common);
            int next = (doubled & negated) + (negated | doubled);
            // next is sequence + 67. On the first invoke it is 63 + 67 = 130, which is even, so
            // the Type is returned and lastSequence becomes 2.
            lastSequence = next % 128;
            if (next % 2 != 0) {
                int trap = 18 / 0;
            }
            return type;
        }
        TypeSupplier supplier = (TypeSupplier) args[0];
        int last = lastSequence;
        int flipped = last & ~13 | ~last & 13;
        int carry = -(-((last & 13) << 1));
        int next = (flipped & carry) + (carry | flipped);
        // next is lastSequence + 13, which is 13 on the first invoke, an odd value, so the final
        // call supplies the result.
        sequence = next % 128;
        Object[] noArgs = new Object[0];
        if (next % 2 == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(noArgs, -440076329, 440076330, (int) System.currentTimeMillis());
            throw null;
        }
        return (DeviceParameter) dispatch(noArgs, -440076329, 440076330, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -264835213, 264835213, System.identityHashCode(this));
    }
}
