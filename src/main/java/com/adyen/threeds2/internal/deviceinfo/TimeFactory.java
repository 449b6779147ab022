/*
 * Supplies a Time device parameter, which needs no Application, through the singleton INSTANCE
 * used as a zero-argument Kotlin lambda. invoke's selector/offset pair sums to 1, sending dispatch
 * to resolveParameter. resolveParameter calls dispatch with an empty array, a pair summing to 0
 * and the current time as the hash, which reaches the branch that constructs Time. The static
 * initializer seeds stateToggle, and both static ints are then rewritten mod 128 on each call.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Time;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TimeFactory extends Lambda implements Function0 {
    private static int stateCounter;
    public static final TimeFactory INSTANCE;
    private static int stateToggle;

    static {
        stateToggle = 1;
        INSTANCE = new TimeFactory();
        int counter = stateCounter;
        int common = counter & 0x47;
        int exclusive = (counter | 0x47) & ~common;
        int carry = -(-(common << 1));
        // exclusive + carry is counter + 0x47, so with stateCounter at 0 this sum is 71; it is
        // odd, so class initialization does not throw and stateToggle starts at 71.
        int sum = ((exclusive | carry) << 1) - (exclusive ^ carry);
        stateToggle = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    TimeFactory() {
        super(0);
    }

    private static Object resolveParameter(Object[] args) {
        TimeFactory factory = (TimeFactory) args[0];
        int toggle = stateToggle;
        int union = toggle | 0x19;
        int doubled = union << 1;
        int negated = -(~(toggle & 0x19) & union);
        // doubled + negated is 2*(t | 0x19) - (t ^ 0x19), which equals t + 25.
        int sum = (doubled & negated) + (negated | doubled);
        stateCounter = sum % 128;
        int parity = sum % 2;
        Object[] noArgs = new Object[0];
        long currentTimeMillis = System.currentTimeMillis();
        // stateToggle stays odd, since each call adds 111 and then 43 mod 128, so sum is even and
        // this branch is skipped; e.g. toggle 71 gives counter 96, then counter 54, then toggle
        // 97.
        if (parity != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(noArgs, 889240708, -889240708,
                    (int) currentTimeMillis);
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(noArgs, 889240708, -889240708,
                (int) currentTimeMillis);
        int counter = stateCounter;
        stateToggle = ((counter & 0x2b) + (counter | 0x2b)) % 128;
        return parameter;
    }

    // Opaque arithmetic on the arguments picks between direct creation and indirect resolution.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int notOffset = ~offset;
        int notHash = ~hash;
        Object result;
        // Per bit, this reduces to selector + offset; the hash, which here can be a truncated
        // time, has no effect.
        if (selector * 934 + offset * -932 + (~(~selector | notHash) | notOffset) * -933
                + (~(notHash | notOffset) | ~(notOffset | selector)) * 933 + ~(selector | offset) * 933 != 1) {
            // This path does not read the args array, so the empty array passed by
            // resolveParameter is enough.
            result = new Time();
            int toggle = stateToggle;
            // The xor term plus 2*(t & 0x6f) is t + 0x6f, so stateCounter becomes (stateToggle +
            // 111) % 128.
            stateCounter = ((toggle & ~0x6f | ~toggle & 0x6f) - ~-(-((toggle & 0x6f) << 1)) - 1) % 128;
        } else {
            result = resolveParameter(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -249104325, 249104326, System.identityHashCode(this));
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], 889240708, -889240708, (int) System.currentTimeMillis());
    }
}
