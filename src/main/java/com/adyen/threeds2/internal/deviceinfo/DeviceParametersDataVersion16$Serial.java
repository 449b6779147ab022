/*
 * Singleton zero-argument Kotlin function that returns a new Serial device parameter and needs no
 * Application. invoke passes keys summing to 0 to dispatch, which sends control to
 * createParameter. That method calls dispatch again with keys summing to 1 and the truncated
 * clock, and this second call constructs the Serial. The static counters next and state change
 * modulo 128 as control passes through.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$Serial extends Lambda implements Function0 {
    public static final DeviceParametersDataVersion16$Serial INSTANCE = new DeviceParametersDataVersion16$Serial();
    private static int next = 0;
    private static int state = 1;

    static {
        // state is 1 here, so i is 24 and next starts at 24.
        int i = state + 23;
        next = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    DeviceParametersDataVersion16$Serial() {
        super(0);
    }

    // The key arguments select the handler through an opaque predicate.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        Object obj;
        if (i * -167 + i2 * -167 + (~(~i | i4) | ~(i4 | i3)) * 336 + (~(i2 | i) | ~(i | i3)) * -168
                + (~(i | ~i3) | i4) * 168 != 1) {
            obj = createParameter(objArr);
        } else {
            obj = new Serial();
            int i5 = next;
            int i6 = i5 & 113;
            // 2*((a ^ b) | (a & b)) - ((a | b) & ~(a & b)) is 2*(a | b) - (a ^ b), which is a + b,
            // so state becomes (next + 113) % 128.
            state = (((i5 ^ 113 | i6) << 1) - ((i5 | 113) & ~i6)) % 128;
        }
        return obj;
    }

    private static Object createParameter(Object[] objArr) {
        DeviceParametersDataVersion16$Serial deviceParametersDataVersion16$Serial = (DeviceParametersDataVersion16$Serial) objArr[0];
        int i = state + 7;
        next = i % 128;
        if (i % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[0], 1826824393, -1826824392, (int) System.currentTimeMillis());
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[0], 1826824393, -1826824392, (int) System.currentTimeMillis());
        int i2 = next;
        int i3 = (i2 | 23) << 1;
        int i4 = -(i2 ^ 23);
        // i3 is 2*(next | 23) and i4 is -(next ^ 23); their sum i5 equals next + 23.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        state = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], 1826824393, -1826824392, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1330876451, -1330876451, System.identityHashCode(this));
    }
}
