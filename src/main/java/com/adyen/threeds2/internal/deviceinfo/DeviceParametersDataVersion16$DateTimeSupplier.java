/*
 * Supplies a DateTime device parameter, which needs no context, through the single shared INSTANCE
 * used as a Kotlin zero-argument function. dispatch uses its first two int arguments to pick
 * either resolve or building the DateTime directly. invoke reaches resolve, which calls dispatch
 * again with a pair that builds the DateTime. The static ints flag and seed are set from each
 * other modulo 128, first in the static initializer.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.DateTime;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DateTimeSupplier extends Lambda implements Function0 {
    /**
     * Created once at class load; it has no fields, so all callers share it.
     */
    public static final DeviceParametersDataVersion16$DateTimeSupplier INSTANCE = new DeviceParametersDataVersion16$DateTimeSupplier();
    private static int flag = 0;
    private static int seed = 1;

    static {
        int i = seed;
        int i2 = i & ~31 | ~i & 31;
        int i3 = -(-((i & 31) << 1));
        // i2 plus i3 equals seed + 31, so the initial seed of 1 sets flag to 32.
        flag = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
    }

    DeviceParametersDataVersion16$DateTimeSupplier() {
        super(0);
    }

    // The arithmetic is an opaque predicate that selects one of the two branches.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = i4 | i5;
        int i7 = ~i3;
        Object obj;
        // Checked per bit, the test equals i + i2, with i3 ignored. Here a sum other than 1 builds
        // the DateTime: getParameter's pair -98843397 and 98843397 sums to 0. invoke's pair
        // -890104749 and 890104750 sums to 1 and goes to resolve.
        if (i * -919 + i2 * -919 + (~(i6 | i3) | ~(i5 | i7 | i)) * 920 + (~i6 | ~(i4 | i7)) * 920
                + (~(i | i5 | i3) | (~(i2 | i4 | i3) | ~(i6 | i7))) * 920 != 1) {
            obj = new DateTime(null, 1, null);
            int i8 = flag;
            // This adds 81 in xor-plus-carry form, so seed becomes flag + 81.
            seed = ((i8 & ~81 | ~i8 & 81) + ((i8 & 81) << 1)) % 128;
        } else {
            obj = resolve(objArr);
        }
        return obj;
    }

    private static Object resolve(Object[] objArr) {
        DeviceParametersDataVersion16$DateTimeSupplier supplier = (DeviceParametersDataVersion16$DateTimeSupplier) objArr[0];
        int i = flag;
        // i2 is flag + 15, for example 32 + 15 = 47, which is odd.
        int i2 = ((i | 15) << 1) - (i ^ 15);
        seed = i2 % 128;
        int i3 = i2 % 2;
        Object[] objArr2 = new Object[0];
        // The time only fills the ignored third argument; the pair below sums to 0, so dispatch
        // builds the DateTime.
        long currentTimeMillis = System.currentTimeMillis();
        if (i3 == 0) {
            DeviceParameter deviceParameter = (DeviceParameter) dispatch(objArr2, -98843397, 98843397, (int) currentTimeMillis);
            throw null;
        }
        DeviceParameter deviceParameter = (DeviceParameter) dispatch(objArr2, -98843397, 98843397, (int) currentTimeMillis);
        int i4 = seed;
        int i5 = i4 & 87;
        // The masked xor plus twice i5 equals seed + 87, which becomes the new flag modulo 128.
        flag = (((i4 | 87) & ~i5) - ~(i5 << 1) - 1) % 128;
        return deviceParameter;
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -98843397, 98843397, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -890104749, 890104750, System.identityHashCode(this));
    }
}
