/*
 * Builds a Hardware device parameter behind the zero-argument Function0 interface, reached through
 * the shared INSTANCE. A call to invoke enters the static dispatch router, which goes to delegate;
 * delegate calls dispatch again with a second key pair, and that call reaches create, which
 * constructs the Hardware object. Each step rewrites the static counters state and mirror from one
 * another, so their values carry over between calls.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class HardwareProvider extends Lambda implements Function0 {
    // Bookkeeping counters; their parity decides whether a call throws
    private static int state = 1;
    public static final HardwareProvider INSTANCE = new HardwareProvider();
    private static int mirror;

    static {
        int current = state;
        // (x & c) + (x | c) equals x + c, so with state at 1, mirror starts at 1 + 0x5d = 94.
        mirror = ((current & 0x5d) + (current | 0x5d)) % 128;
    }

    HardwareProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // This pair sums to 0, which sends dispatch to delegate rather than create.
        return dispatch(new Object[]{this}, -757176978, 757176978, System.identityHashCode(this));
    }

    private static DeviceParameter dispatch() {
        return (DeviceParameter)HardwareProvider.dispatch(new Object[0], -1907785017, 1907785018, (int)System.currentTimeMillis());
    }

    private static Object delegate(Object[] args) {
        HardwareProvider hardwareProvider = (HardwareProvider)args[0];
        int next = state + 85;
        mirror = next % 128;
        DeviceParameter deviceParameter;
        if (next % 2 != 0) {
            deviceParameter = (DeviceParameter)HardwareProvider.dispatch(new Object[0], -1907785017, 1907785018, (int)System.currentTimeMillis());
            int trap = 26 / 0;
        } else {
            deviceParameter = (DeviceParameter)HardwareProvider.dispatch(new Object[0], -1907785017, 1907785018, (int)System.currentTimeMillis());
        }
        return deviceParameter;
    }

    private static Object create(Object[] args) {
        Hardware hardware = new Hardware();
        int current = mirror;
        int combined = current | 0x77;
        int doubled = combined << 1;
        int negated = -(~(current & 0x77) & combined);
        // next works out to mirror + 0x77; with mirror at 94 that is 213, so state becomes 85.
        int next = (doubled & negated) + (negated | doubled);
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hardware;
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The test below reduces to first + second compared with 1, and salt cancels out. A sum of
        // 1 goes to create and any other sum to delegate.
        int notSecond = ~second;
        int rest = ~(second | (~salt | first));
        // Arithmetic on the arguments selects the branch to run
        return first * 471 + second * 471 + (first | second) * -470 + (~(~first | notSecond) | ~(notSecond | salt) | rest) * -470
                + (~(first | notSecond | salt) | rest) * 470 != 1 ? HardwareProvider.delegate(args) : HardwareProvider.create(args);
    }
}
