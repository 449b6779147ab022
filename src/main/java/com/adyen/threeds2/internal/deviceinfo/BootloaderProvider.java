package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Bootloader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new Bootloader device parameter through a singleton. dispatch looks only at first +
 * second: any sum other than 1 calls createBootloader, while a sum of 1 runs an inline branch that
 * dispatches again with a zero-sum pair. invoke() sends a sum of 1, so it takes the inline route
 * and then builds the parameter. state is adjusted from counter at each step, modulo 128.
 */
final class BootloaderProvider extends Lambda implements Function0 {
    private static int counter = 1;
    public static final BootloaderProvider INSTANCE = new BootloaderProvider();
    private static int state;

    static {
        int current = counter;
        int both = current & 5;
        int either = (current | 5) & ~both;
        int carry = both << 1;
        // either is current ^ 5 and carry is 2*(current & 5), so the result is current + 5; with
        // counter at 1, state starts at 6.
        state = (((either | carry) << 1) - (either ^ carry)) % 128;
    }

    BootloaderProvider() {
        super(0);
    }

    // The arithmetic on the three ints picks the branch; callers pass fixed values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        Object result;
        // The weighted terms equal first + second for every bit combination, so third plays no
        // part in the choice.
        if (first * -103 + second * -103 + (~(~first | notSecond) | ~(notSecond | third)) * 104
                + ~(second | (~third | first)) * -104 + (first | third) * 104 != 1) {
            result = createBootloader(args);
        } else {
            BootloaderProvider provider = (BootloaderProvider) args[0];
            // -2 - ~x equals x - 1, so state becomes counter + 3.
            state = (-2 - ~(counter + 4)) % 128;
            // 122885618 + -122885618 = 0, which reaches createBootloader.
            result = (DeviceParameter) dispatch(new Object[0], 122885618, -122885618, (int) System.currentTimeMillis());
            int current = counter;
            // Equals counter + 0x79 before the modulo.
            state = ((current & 0x7a) + (current | 0x7a) - 1) % 128;
        }
        return result;
    }

    private static Object createBootloader(Object[] args) {
        Bootloader bootloader = new Bootloader();
        int next = counter + 43;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bootloader;
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], 122885618, -122885618, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1398930426, 1398930427, System.identityHashCode(this));
    }
}
