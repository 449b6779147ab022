/*
 * Supplies a DeviceId parameter built from the stored Application, as a Kotlin zero-argument
 * function. create uses its first two int arguments to choose between building the DeviceId and
 * resolveParameter. invoke reaches resolveParameter, which calls create again with a pair that
 * builds the DeviceId. The static ints seed and state, shared by all instances, feed and receive
 * those updates modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.DeviceId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DeviceIdSupplier extends Lambda implements Function0 {
    private static int seed = 0;
    private static int state = 1;
    /**
     * Context passed into each DeviceId that is built.
     */
    private Application application;

    DeviceParametersDataVersion16$DeviceIdSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        // This pair sums to 0, so create builds the DeviceId directly.
        return (DeviceParameter) create(new Object[]{this}, 255865791, -255865791, System.identityHashCode(this));
    }

    // The arithmetic is an opaque predicate that selects one of the two branches.
    public static Object create(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = i4 | i;
        Object obj;
        // Checked per bit, the test equals i + i2, and i3 drops out. invoke's pair 201331102 and
        // -201331101 sums to 1 and goes to resolveParameter, while 255865791 and -255865791 sums
        // to 0 and builds the DeviceId.
        if (i * -129 + i2 * 131 + ~(~i3 | i4 | i) * 130 + ~i5 * -260 + (~(~i | i2) | ~(i5 | i3)) * 130 != 1) {
            DeviceParametersDataVersion16$DeviceIdSupplier supplier = (DeviceParametersDataVersion16$DeviceIdSupplier) objArr[0];
            obj = new DeviceId(supplier.application);
            int i6 = seed;
            // Twice (seed | 117) minus (seed ^ 117) equals seed + 117, so from the initial 0 state
            // becomes 117.
            state = (((i6 ^ 117 | i6 & 117) << 1) - ~-(~i6 & 117 | i6 & ~117) - 1) % 128;
        } else {
            obj = resolveParameter(objArr);
        }
        return obj;
    }

    @Override
    public final Object invoke() {
        return create(new Object[]{this}, 201331102, -201331101, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] objArr) {
        DeviceParametersDataVersion16$DeviceIdSupplier supplier = (DeviceParametersDataVersion16$DeviceIdSupplier) objArr[0];
        int i = seed;
        // The inner expression is seed + 78, and -2 - ~x equals x - 1, so i2 is seed + 77; from 0
        // this is 77, which is odd.
        int i2 = -2 - ~(((i | 78) << 1) - (i ^ 78));
        state = i2 % 128;
        int i3 = i2 % 2;
        Object[] objArr2 = new Object[1];
        if (i3 == 0) {
            objArr2[0] = supplier;
            DeviceParameter deviceParameter = (DeviceParameter) create(objArr2, 255865791, -255865791, System.identityHashCode(supplier));
            throw null;
        }
        objArr2[0] = supplier;
        DeviceParameter deviceParameter = (DeviceParameter) create(objArr2, 255865791, -255865791, System.identityHashCode(supplier));
        // The sum seed + 79 sets state modulo 128, and its parity decides the branch below.
        int i4 = seed + 79;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return deviceParameter;
    }
}
