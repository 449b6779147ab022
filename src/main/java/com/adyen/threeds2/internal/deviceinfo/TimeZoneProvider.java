/*
 * Supplies a TimeZone device parameter through a shared singleton, as a zero-argument Kotlin
 * function. select calls createZone when its bitwise test of the keys equals 1 and delegate
 * otherwise; delegate calls select again with the keys used by defaultParameter and an empty
 * array. The static counter and state carry values between calls, kept within 0 to 127 by % 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.TimeZone;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TimeZoneProvider extends Lambda implements Function0 {
    public static final TimeZoneProvider INSTANCE = new TimeZoneProvider();
    private static int counter = 1;
    private static int state = 0;

    static {
        int i = state;
        // This reduces to state + 123, so counter starts at 123.
        counter = ((i ^ 123) + ((i & 123) << 1)) % 128;
    }

    TimeZoneProvider() {
        super(0);
    }

    private static DeviceParameter defaultParameter() {
        return (DeviceParameter) select(new Object[0], 1469396274, -1469396273, (int) System.currentTimeMillis());
    }

    private static Object delegate(Object[] objArr) {
        TimeZoneProvider timeZoneProvider = (TimeZoneProvider) objArr[0];
        // This equals counter + 111. From 123 that is 234, so state becomes 106, and because the
        // sum is even the return below is reached.
        int i = (counter & 111) + ((counter ^ 111) | (counter & 111));
        state = i % 128;
        if (i % 2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter) select(new Object[0], 1469396274, -1469396273, (int) System.currentTimeMillis());
            throw null;
        }
        return (DeviceParameter) select(new Object[0], 1469396274, -1469396273, (int) System.currentTimeMillis());
    }

    public static Object select(Object[] objArr, int i, int i2, int i3) {
        // The key arguments decide whether the zone is built directly or through delegate.
        int i4 = ~i;
        return i * 303 + i2 * -301 + (~(~i3 | i4 | i2) | ~(i | i2 | i3)) * -302 + ~(i4 | i2 | i3) * -604
                + (~(i | ~i2) | ~(i2 | i3)) * 302 == 1 ? createZone(objArr) : delegate(objArr);
    }

    private static Object createZone(Object[] objArr) {
        // createZone does not read objArr, so it works with the empty array from defaultParameter.
        TimeZone timeZone = new TimeZone(null, 1, null);
        // The sum is counter + 45. From 123 that is 168, which sets state to 40 and is even.
        int i = (counter ^ 45) + ((counter & 45) << 1);
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 24 / 0;
        }
        return timeZone;
    }

    @Override
    public final Object invoke() {
        return select(new Object[]{this}, -1733232087, 1733232087, System.identityHashCode(this));
    }
}
