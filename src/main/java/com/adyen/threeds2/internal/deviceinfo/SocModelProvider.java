/*
 * Supplies a SocModel device parameter through a shared singleton that needs no inputs, as a
 * zero-argument Kotlin function. invoke and defaultParameter pass key integers to select, whose
 * bitwise test picks createModel or delegate; delegate calls select again with the default keys
 * and an empty argument array. The static counter and state link the two paths, and each step adds
 * a constant modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.SocModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SocModelProvider extends Lambda implements Function0 {
    public static final SocModelProvider INSTANCE = new SocModelProvider();
    private static int counter = 1;
    private static int state;

    static {
        int i = state;
        // ((state | 57) << 1) - (state ^ 57) equals state + 57, so counter starts at 57.
        counter = (((i | 57) << 1) - (i ^ 57)) % 128;
    }

    SocModelProvider() {
        super(0);
    }

    private static DeviceParameter defaultParameter() {
        return (DeviceParameter) select(new Object[0], -868264181, 868264181, (int) System.currentTimeMillis());
    }

    private static Object delegate(Object[] objArr) {
        SocModelProvider socModelProvider = (SocModelProvider) objArr[0];
        int i1 = counter ^ 33;
        int i3 = (counter & 33) << 1;
        // The sum is counter + 33, which is 90 after class loading. state becomes 90, and because
        // that value is even the return below is reached.
        int i = (i1 & i3) + (i3 | i1);
        state = i % 128;
        int i2 = i % 2;
        Object[] objArr2 = new Object[0];
        if (i2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter) select(objArr2, -868264181, 868264181, (int) System.currentTimeMillis());
            throw null;
        }
        return (DeviceParameter) select(objArr2, -868264181, 868264181, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return select(new Object[]{this}, -1672765888, 1672765889, System.identityHashCode(this));
    }

    public static Object select(Object[] objArr, int i, int i2, int i3) {
        // The key arguments decide whether the model is built directly or through delegate.
        int i4 = ~i;
        int i5 = ~i2;
        return i * 592 + i2 * -590 + ~(i4 | i2) * -1182 + (~(i | i2) | ~(i4 | i5 | ~i3)) * -591 + (i3 | i4 | i5) * 591
                == 1 ? delegate(objArr) : createModel(objArr);
    }

    private static Object createModel(Object[] objArr) {
        SocModel socModel = new SocModel();
        // This equals state + 117. From state 90 the result is 207, which leaves counter at 79, an
        // odd value.
        int i = ((state | 117) << 1) - (state ^ 117);
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return socModel;
    }
}
