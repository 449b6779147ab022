/*
 * Supplies a Display parameter, which needs no context, through the single shared INSTANCE of a
 * zero-argument Kotlin function. invoke passes keys summing to 1, so dispatch routes to
 * resolveParameter. resolveParameter calls dispatch again with keys summing to 0 to construct the
 * Display, and parameter() takes that second path directly. Static counters are advanced around
 * each construction, and their parity is checked afterwards.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Display;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DisplayFactory extends Lambda implements Function0 {
    private static int secondaryState;
    public static final DeviceParametersDataVersion16$DisplayFactory INSTANCE;
    private static int primaryState;

    static {
        primaryState = 1;
        INSTANCE = new DeviceParametersDataVersion16$DisplayFactory();
        // This runs after INSTANCE is built, while secondaryState is still 0, so primaryState
        // becomes 11.
        primaryState = (secondaryState + 11) % 128;
    }

    DeviceParametersDataVersion16$DisplayFactory() {
        super(0);
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], -1881941042, 1881941042,
                (int) System.currentTimeMillis());
    }

    // The key arithmetic selects between creating the parameter and delegating back through this method
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notZ = ~z;
        int termXZ = ~(notZ | x);
        int termXY = ~(~x | y);
        Object result;
        // Per bit this equals x + y, so any key pair not summing to 1 creates a new Display.
        if (x * 765 + y * -1527 + (y | termXZ) * 764 + (~(notZ | y) | termXY) * -1528 + (~(x | ~y) | termXY | termXZ) * 764 != 1) {
            result = new Display();
            int state = DeviceParametersDataVersion16$DisplayFactory.secondaryState;
            primaryState = ((state & 0x51) + (state | 0x51)) % 128;
        } else {
            result = resolveParameter(args);
        }
        return result;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$DisplayFactory factory = (DeviceParametersDataVersion16$DisplayFactory) args[0];
        int state = DeviceParametersDataVersion16$DisplayFactory.secondaryState;
        int shared = state & 0x5f;
        DeviceParametersDataVersion16$DisplayFactory.primaryState = (shared - ~(state ^ 0x5f | shared) - 1) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[0], -1881941042, 1881941042,
                (int) System.currentTimeMillis());
        int updated = DeviceParametersDataVersion16$DisplayFactory.primaryState;
        // Simplifies to primaryState + 49. Between sequential calls secondaryState stays even, so
        // primaryState after construction is odd and next is even; from secondaryState 0, 81 + 49
        // = 130 stores 2.
        int next = -2 - ~(((updated | 0x32) << 1) - (updated ^ 0x32));
        DeviceParametersDataVersion16$DisplayFactory.secondaryState = next % 128;
        if (next % 2 != 0) {
            // An odd next raises NullPointerException here instead of returning the parameter.
            throw null;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -116162111, 116162112, System.identityHashCode(this));
    }
}
