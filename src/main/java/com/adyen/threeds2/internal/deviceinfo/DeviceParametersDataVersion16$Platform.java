/*
 * Provides a shared singleton zero-argument Kotlin function that returns a new Platform device
 * parameter, built without any Application. invoke calls dispatch with keys summing to 0, which
 * goes to resolve. resolve calls dispatch again with keys summing to 1 and the current time
 * truncated to int as the third key, and that call constructs the Platform. The static counters
 * next and state move modulo 128 on each pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Platform;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$Platform extends Lambda implements Function0 {
    public static final DeviceParametersDataVersion16$Platform INSTANCE;
    private static int next = 0;
    private static int state = 1;

    DeviceParametersDataVersion16$Platform() {
        super(0);
    }

    private static Object resolve(Object[] objArr) {
        DeviceParametersDataVersion16$Platform deviceParametersDataVersion16$Platform = (DeviceParametersDataVersion16$Platform) objArr[0];
        int i = next;
        int i2 = i & 47;
        // Since (a ^ 47) | (a & 47) is a | 47, i3 is next | 47, and i4 works out to (next & 47) +
        // (next | 47), which is next + 47.
        int i3 = -(-(i ^ 47 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        state = i4 % 128;
        int i5 = i4 % 2;
        Object[] objArr2 = new Object[0];
        if (i5 == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(objArr2, -77244469, 77244470, (int) System.currentTimeMillis());
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(objArr2, -77244469, 77244470, (int) System.currentTimeMillis());
        state = (next + 123) % 128;
        return parameter;
    }

    // The key arguments select the handler through an opaque predicate.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i3;
        Object obj;
        // Reduces to i + i2 regardless of i3, so -77244469 + 77244470 = 1 builds the Platform.
        if (i * 677 + i2 * -675 + (i | i3 | i4) * -676 + (~(i4 | i) | ~(i5 | i)) * 676
                + (~(i | i2 | i3) | (~(~i | i4) | ~(i4 | i5))) * 676 != 1) {
            obj = resolve(objArr);
        } else {
            obj = new Platform();
            int i6 = next;
            int i7 = i6 & 93;
            // Reduces to (next + 93) % 128, as (a ^ b) | (a & b) is a | b and (a & b) + (a | b) is
            // a + b.
            state = (i7 + (i6 ^ 93 | i7)) % 128;
        }
        return obj;
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], -77244469, 77244470, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1464572208, -1464572208, System.identityHashCode(this));
    }

    static {
        INSTANCE = new DeviceParametersDataVersion16$Platform();
        // ~i + 2*i gives i - 1, so state starts at (next + 1) % 128, which is 1.
        int i = next + 2;
        state = (~i + (i << 1)) % 128;
    }
}
