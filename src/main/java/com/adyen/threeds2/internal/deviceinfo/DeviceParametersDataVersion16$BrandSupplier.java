/*
 * Supplies a Brand device parameter, which needs no context, through the single shared INSTANCE
 * used as a Kotlin zero-argument function. dispatch uses its first two int arguments to choose
 * between resolveParameter and building the Brand directly. invoke reaches resolveParameter, which
 * calls dispatch again with a pair that builds the Brand. The static ints state and seed are set
 * from each other modulo 128, starting in the static initializer.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Brand;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$BrandSupplier extends Lambda implements Function0 {
    /**
     * Created once at class load; it holds no fields, so all callers share it.
     */
    public static final DeviceParametersDataVersion16$BrandSupplier INSTANCE = new DeviceParametersDataVersion16$BrandSupplier();
    private static int state = 0;
    private static int seed = 1;

    static {
        int i = seed;
        // ((i | 24) << 1) - (i ^ 24) equals i + 24, so i2 is seed + 23; the initial seed of 1
        // gives 24, and state becomes 24.
        int i2 = ((i | 24) << 1) - (i ^ 24) - 1;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    DeviceParametersDataVersion16$BrandSupplier() {
        super(0);
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], 697294329, -697294328, (int) System.currentTimeMillis());
    }

    // The arithmetic is an opaque predicate that selects one of the two branches.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i3;
        int i6 = ~(i4 | i);
        Object obj;
        // Checked per bit, the test equals i + i2, and i3 has no effect. invoke's pair 1540833107
        // and -1540833107 sums to 0 and goes to resolveParameter, while 697294329 and -697294328
        // sums to 1 and builds the Brand.
        if (i * 465 + i2 * -463 + (~(i5 | i) | (~(i4 | i5) | i6)) * 464 + (i4 | (~i | i3)) * -464
                + (~(i | i3) | i6) * 464 != 1) {
            obj = resolveParameter(objArr);
        } else {
            obj = new Brand();
            int i7 = state;
            int i8 = i7 & 125;
            int i9 = (i7 ^ 125 | i8) << 1;
            int i10 = -((i7 | 125) & ~i8);
            // i9 + i10 is twice (i7 | 125) minus (i7 ^ 125), which equals state + 125; a state of
            // 24 gives 149 % 128 = 21.
            seed = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
        }
        return obj;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1540833107, -1540833107, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] objArr) {
        DeviceParametersDataVersion16$BrandSupplier supplier = (DeviceParametersDataVersion16$BrandSupplier) objArr[0];
        int i = state;
        int i2 = ((i | 126) << 1) - (i ^ 126);
        // i2 is state + 126, and ~x + (x << 1) subtracts one, so i3 is state + 125.
        int i3 = ~i2 + (i2 << 1);
        seed = i3 % 128;
        DeviceParameter deviceParameter;
        if (i3 % 2 == 0) {
            // The time value only fills the third argument, which the branch test ignores; the
            // pair sums to 1, so a new Brand comes back.
            deviceParameter = (DeviceParameter) dispatch(new Object[0], 697294329, -697294328, (int) System.currentTimeMillis());
            int i4 = 28 / 0;
        } else {
            deviceParameter = (DeviceParameter) dispatch(new Object[0], 697294329, -697294328, (int) System.currentTimeMillis());
        }
        seed = (state + 119) % 128;
        return deviceParameter;
    }
}
