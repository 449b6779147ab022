/*
 * Exposes a singleton zero-argument Kotlin function whose result is a freshly built SdkInt
 * parameter. invoke hands dispatch keys summing to 0, routing to createParameter. createParameter
 * re-enters dispatch with keys summing to 1 and the truncated clock, and that call reaches
 * resolve, the only place the SdkInt is constructed. The static counters counter and state are
 * rewritten modulo 128 on each step.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.version.SdkInt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SdkInt extends Lambda implements Function0 {
    public static final DeviceParametersDataVersion16$SdkInt INSTANCE = new DeviceParametersDataVersion16$SdkInt();
    private static int counter = 1;
    private static int state = 0;

    static {
        int i = counter;
        // Runs after INSTANCE is built; with counter at 1 this is 14 + 2, so state starts at 16.
        state = ((i ^ 15) + ((i & 15) << 1)) % 128;
    }

    DeviceParametersDataVersion16$SdkInt() {
        super(0);
    }

    private static Object resolve(Object[] objArr) {
        SdkInt sdkInt = new SdkInt();
        int i = counter;
        int i2 = (i ^ 93 | i & 93) << 1;
        int i3 = -(~i & 93 | i & ~93);
        // i2 is 2*(counter | 93) and i3 is -(counter ^ 93), so i4 equals their sum, counter + 93.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return sdkInt;
    }

    // The key arguments select the handler through an opaque predicate.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i3;
        int i5 = i | i2;
        // The weighted sum reduces to i + i2 whatever i3 holds. A total of 1, as with -98589333 +
        // 98589334, picks resolve; any other total picks createParameter.
        return i * 829 + i2 * 829 + (~(~i | ~i2) | ~(i4 | i | i2)) * -828 + (i5 | i4) * -828 + ~i5 * 828 != 1
                ? createParameter(objArr) : resolve(objArr);
    }

    private static Object createParameter(Object[] objArr) {
        DeviceParametersDataVersion16$SdkInt deviceParametersDataVersion16$SdkInt = (DeviceParametersDataVersion16$SdkInt) objArr[0];
        int i = state;
        // Bitwise form of state + 33, since (a ^ b) + 2*(a & b) is a + b.
        int i2 = (i & ~33 | ~i & 33) + ((i & 33) << 1);
        counter = i2 % 128;
        DeviceParameter dispatch;
        if (i2 % 2 == 0) {
            dispatch = (DeviceParameter) dispatch(new Object[0], -98589333, 98589334, (int) System.currentTimeMillis());
            int i3 = 82 / 0;
        } else {
            dispatch = (DeviceParameter) dispatch(new Object[0], -98589333, 98589334, (int) System.currentTimeMillis());
        }
        return dispatch;
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], -98589333, 98589334, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -686693807, 686693807, System.identityHashCode(this));
    }
}
