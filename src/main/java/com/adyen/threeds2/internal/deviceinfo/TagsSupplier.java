/*
 * Produces a new Tags device parameter from the shared INSTANCE through the Kotlin no-argument
 * function interface. invoke passes keys summing to 0, so dispatch takes its lower path and calls
 * itself with keys summing to 1, which constructs the Tags object. Only the static block writes
 * lastSequence, fixing it at 6, while each call rewrites sequence modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Tags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TagsSupplier extends Lambda implements Function0 {
    public static final TagsSupplier INSTANCE = new TagsSupplier();
    private static int sequence = 1;
    private static int lastSequence;

    static {
        int shifted = sequence + 6;
        // ~shifted + (shifted << 1) equals shifted - 1, so lastSequence is 7 - 1 = 6.
        lastSequence = (~shifted + (shifted << 1)) % 128;
    }

    TagsSupplier() {
        super(0);
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -504389766, 504389767, (int) System.currentTimeMillis());
    }

    // The branch taken is decided by an arithmetic check over the keys
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        int notB = ~keyB;
        int notHash = ~hash;
        // The expression simplifies to keyA + keyB for any hash.
        if (keyA * 319 + keyB * -317 + (~(~keyA | hash) | notB) * -318
                + (~(notB | hash) | ~(notHash | keyA | keyB)) * 318
                + (~(keyA | keyB | hash) | ~(notB | notHash | keyA)) * 318 == 1) {
            Object tags = new Tags();
            int last = lastSequence;
            // The expression equals lastSequence + 11, so sequence is 17 here.
            sequence = ((last & ~11 | ~last & 11) - ~-(-((last & 11) << 1)) - 1) % 128;
            return tags;
        }
        TagsSupplier supplier = (TagsSupplier) args[0];
        int last = lastSequence;
        int common = last & 19;
        sequence = (((last | 19) & ~common) + (common << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[0], -504389766, 504389767, (int) System.currentTimeMillis());
        // Because lastSequence stays 6, next is always 129, which is odd, so the parameter is
        // returned and sequence wraps to 1.
        int next = lastSequence + 123;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -474849414, 474849414, System.identityHashCode(this));
    }
}
