/*
 * Supplies an OsName device parameter through a shared singleton that takes no inputs, as a
 * zero-argument Kotlin function. invoke and defaultParameter hand key integers to select, whose
 * bitwise test on the keys chooses between createName and delegate; delegate calls select again
 * with the default keys. The static counter and state carry values between calls, and each step
 * adds a constant and reduces the result modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.OsName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class OsNameProvider extends Lambda implements Function0 {
    public static final OsNameProvider INSTANCE = new OsNameProvider();
    private static int counter = 1;
    private static int state = 0;

    static {
        int i = state & 91;
        // The expression equals state + 91, so from the initial state of 0 counter starts at 91,
        // and because 91 is odd the branch is skipped.
        int i1 = ((state | 91) & ~i) + (i << 1);
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 59 / 0;
        }
    }

    OsNameProvider() {
        super(0);
    }

    private static DeviceParameter defaultParameter() {
        return (DeviceParameter) select(new Object[0], -11776841, 11776841, (int) System.currentTimeMillis());
    }

    private static Object delegate(Object[] objArr) {
        OsNameProvider osNameProvider = (OsNameProvider) objArr[0];
        int i = counter & 39;
        int i1 = counter ^ 39 | i;
        // This reduces to counter + 39. After class loading that is 130, which leaves state at 2.
        state = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        DeviceParameter deviceParameter = (DeviceParameter) select(new Object[0], -11776841, 11776841, (int) System.currentTimeMillis());
        // This equals state + 65, so from state 2 the result is 67, which is odd and reaches the
        // return.
        int i2 = ((state | 66) << 1) - (state ^ 66) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return deviceParameter;
    }

    @Override
    public final Object invoke() {
        return select(new Object[]{this}, -2137886028, 2137886029, System.identityHashCode(this));
    }

    public static Object select(Object[] objArr, int i, int i2, int i3) {
        // The key arguments decide whether the name is built directly or through delegate.
        int i4 = ~i2;
        int i5 = ~i3;
        return i * 866 + i2 * -864 + (~(~i | i5) | i4) * -865 + ~(i3 | i) * 865 + (~(i | i5) | ~(i4 | i5)) * 865 == 1
                ? delegate(objArr) : createName(objArr);
    }

    private static Object createName(Object[] objArr) {
        // createName does not read objArr, so the empty array passed by defaultParameter is enough
        // for it.
        OsName osName = new OsName();
        int i = counter & 109;
        int i1 = counter ^ 109 | i;
        // The result is counter + 109. From 91 that is 200, which sets state to 72 and is even.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return osName;
    }
}
