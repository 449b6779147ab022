/*
 * Provides a GetTotalBytes parameter through a single shared instance of a zero-argument Kotlin
 * function. GetTotalBytes is built with no arguments, so unlike the sibling classes no Application
 * is stored. dispatch picks createBytes or resolve by an arithmetic test on key, check and hash;
 * resolve calls dispatch again with getParameter's arguments. getParameter is static and passes an
 * empty args array and a time-based hash instead of an instance's identity hash.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.statfs.GetTotalBytes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link GetTotalBytes} device parameter.
 */
final class DeviceParametersDataVersion16$getTotalBytes extends Lambda implements Function0 {
    private static int lastIndex;
    private static int seed = 1;
    /**
     * Created once in the static initializer when the class loads, so every user shares this
     * object.
     */
    public static final DeviceParametersDataVersion16$getTotalBytes INSTANCE;

    static {
        INSTANCE = new DeviceParametersDataVersion16$getTotalBytes();
        // -2 - ~(seed + 50) equals seed + 49, so with seed 1 at class load lastIndex becomes 50.
        int next = -2 - ~(seed + 50);
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 99 / 0;
        }
    }

    DeviceParametersDataVersion16$getTotalBytes() {
        super(0);
    }

    private static final Object createBytes(Object[] args) {
        // Ignores args entirely, so it works with the empty array getParameter supplies.
        GetTotalBytes getTotalBytes = new GetTotalBytes();
        // Counter bookkeeping; an odd result deliberately throws.
        int next = seed + 5;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return getTotalBytes;
    }

    private static final DeviceParameter getParameter() {
        // The (int) cast keeps only the low 32 bits of the millisecond clock as hash.
        return (DeviceParameter) dispatch(new Object[0], -104530343, 104530343, (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object createBytes;
        int notKey = ~key;
        int keyOnly = ~(notKey | check);
        int notCheck = ~check;
        int notHash = ~hash;
        // Opaque predicate selecting which implementation runs.
        if ((key * 615) + (check * (-613)) + ((hash | keyOnly | (~(notCheck | key))) * 614) + ((keyOnly | (~(notKey | notHash)) | (~(notHash | check))) * (-1228)) + (((~(key | notHash | check)) | (~(notKey | notCheck | notHash))) * 614) != 1) {
            createBytes = createBytes(args);
        } else {
            createBytes = resolve(args);
        }
        return createBytes;
    }

    private static final Object resolve(Object[] args) {
        DeviceParametersDataVersion16$getTotalBytes self = (DeviceParametersDataVersion16$getTotalBytes) args[0];
        int current = seed;
        int common = current & 63;
        // common - ~x - 1 equals common + x, and x is (seed ^ 63) | common, which is seed | 63, so
        // next is seed + 63; from 1 it is 64.
        int next = common - ~((current ^ 63) | common) - 1;
        lastIndex = next % 128;
        Object obj;
        if (next % 2 != 0) {
            obj = (DeviceParameter) dispatch(new Object[0], -104530343, 104530343, (int) System.currentTimeMillis());
            int fault = 37 / 0;
        } else {
            obj = (DeviceParameter) dispatch(new Object[0], -104530343, 104530343, (int) System.currentTimeMillis());
        }
        return obj;
    }

    @Override
    public final Object invoke() {
        // invoke passes this in args, unlike getParameter, which passes an empty array.
        return dispatch(new Object[]{this}, -400299405, 400299406, System.identityHashCode(this));
    }
}
