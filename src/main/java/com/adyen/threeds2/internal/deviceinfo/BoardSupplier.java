/*
 * Produces a new Board device parameter each time the shared INSTANCE is invoked through the
 * Kotlin no-argument function interface. invoke hands dispatch keys summing to 1, which routes
 * through a second dispatch call with keys summing to 0, and that inner call builds the Board. The
 * static counters sequence and lastSequence are kept modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Board;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BoardSupplier extends Lambda implements Function0 {
    public static final BoardSupplier INSTANCE = new BoardSupplier();
    private static int sequence = 1;
    private static int lastSequence;

    static {
        int current = sequence;
        int common = current & 35;
        int merged = current ^ 35 | common;
        // The bit operations add sequence and 35: with sequence 1, common is 1 and merged is 35,
        // so lastSequence becomes 36, and no other line in the class writes it.
        lastSequence = (((common | merged) << 1) - (merged ^ common)) % 128;
    }

    BoardSupplier() {
        super(0);
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -1950845641, 1950845641, (int) System.currentTimeMillis());
    }

    // The branch taken is decided by an arithmetic check over the keys
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        // The bitwise terms cancel for any hash, so the whole expression equals keyA + keyB and
        // the test is keyA + keyB == 1.
        if (keyA * 306 + 610 + keyB * 306 + (~(keyA | keyB) | ~(keyA | hash)) * 305
                + (~(keyA | ~hash) | ~keyB) * 305 == 1) {
            BoardSupplier supplier = (BoardSupplier) args[0];
            int last = lastSequence;
            // next is lastSequence + 59, which is always 95 because lastSequence stays 36, so it
            // is odd and control always takes the else path below.
            int next = (last & 59) + (last | 59);
            sequence = next % 128;
            DeviceParameter parameter;
            if (next % 2 == 0) {
                parameter = (DeviceParameter) dispatch(new Object[0], -1950845641, 1950845641, (int) System.currentTimeMillis());
                int trap = 46 / 0;
            } else {
                parameter = (DeviceParameter) dispatch(new Object[0], -1950845641, 1950845641, (int) System.currentTimeMillis());
            }
            return parameter;
        }
        Object board = new Board();
        sequence = (lastSequence + 107) % 128;
        return board;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 51590793, -51590792, System.identityHashCode(this));
    }
}
