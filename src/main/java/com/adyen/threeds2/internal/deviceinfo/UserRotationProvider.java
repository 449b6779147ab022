/*
 * Supplies a UserRotation device parameter built from the captured Application, as a zero-argument
 * Kotlin function. invoke and parameter pass this instance, key integers and the identity hash to
 * select, which calls delegate when its bitwise expression equals 1 and createRotation otherwise.
 * delegate calls select again with the key pair from parameter. The static counter and state are
 * shared by all instances and advanced modulo 128 on each path.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.UserRotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UserRotationProvider extends Lambda implements Function0 {
    private static int counter = 1;
    private static int state;
    private Application application;

    UserRotationProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) select(new Object[]{this}, 1434057758, -1434057758, System.identityHashCode(this));
    }

    private static Object createRotation(Object[] objArr) {
        UserRotationProvider userRotationProvider = (UserRotationProvider) objArr[0];
        UserRotation userRotation = new UserRotation(userRotationProvider.application, null, 2, null);
        int i1 = (state ^ 55 | state & 55) << 1;
        int i2 = -(~state & 55 | state & ~55);
        // i1 is 2 * (state | 55) and i2 is -(state ^ 55), so i is state + 55. From state 0 that is
        // 55, which is odd, so the branch is skipped.
        int i = (i1 & i2) + (i2 | i1);
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return userRotation;
    }

    private static Object delegate(Object[] objArr) {
        UserRotationProvider userRotationProvider = (UserRotationProvider) objArr[0];
        // The two parts add up to counter + 5. With counter 1 this is 6, which is even, so the
        // second select call runs and state is 6.
        int i1 = (counter & ~5 | ~counter & 5) + ((counter & 5) << 1);
        state = i1 % 128;
        if (i1 % 2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter) select(new Object[]{userRotationProvider}, 1434057758, -1434057758, System.identityHashCode(userRotationProvider));
            throw null;
        }
        DeviceParameter deviceParameter = (DeviceParameter) select(new Object[]{userRotationProvider}, 1434057758, -1434057758, System.identityHashCode(userRotationProvider));
        int i = state & ~17 | ~state & 17;
        int i2 = -(-((state & 17) << 1));
        // i plus i2 is state + 17, so from state 6 counter becomes 23.
        counter = ((i ^ i2) + ((i2 & i) << 1)) % 128;
        return deviceParameter;
    }

    public static Object select(Object[] objArr, int i, int i2, int i3) {
        // The key arguments decide whether the rotation is built directly or through delegate.
        int i4 = ~i2;
        int i5 = ~i3;
        return i * -830 + i2 * 832 + (~(i4 | i5) | ~(i | i2 | i3)) * -831 + ~(i4 | i | i3) * -1662
                + (~(i | i3) | ~(~i | i5) | ~(i2 | i3)) * 831 == 1 ? delegate(objArr) : createRotation(objArr);
    }

    @Override
    public final Object invoke() {
        return select(new Object[]{this}, 1531978403, -1531978402, System.identityHashCode(this));
    }
}
