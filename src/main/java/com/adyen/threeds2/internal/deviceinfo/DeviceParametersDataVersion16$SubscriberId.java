/*
 * Holds an Application and, when invoked as a zero-argument Kotlin function, returns a
 * SubscriberId parameter built from it. dispatch chooses by the sum of its first two keys. invoke
 * passes a sum of 0, reaching createParameter, which calls dispatch with a sum of 1 and the
 * instance's identity hash. That call reaches createSubscriberId, which constructs the object.
 * counter is only read and state only written, so each step recomputes state from counter modulo
 * 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SubscriberId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SubscriberId extends Lambda implements Function0 {
    private static int counter = 0;
    private Application application;
    private static int state = 1;

    DeviceParametersDataVersion16$SubscriberId(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the handler through an opaque predicate.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~i3;
        int i7 = ~(i3 | i);
        // Reduces to i + i2 independent of i3. So -568821731 + 568821732 = 1 picks
        // createSubscriberId, while 2050346056 + -2050346056 = 0 picks createParameter.
        return i * -519 + i2 * 521 + (~(i2 | i3) | ~(i4 | i5 | i6)) * 520 + (~(i5 | i6) | i7) * -1040
                + (~(i | i5) | ~(i4 | i6) | i7) * 520 != 1 ? createParameter(objArr) : createSubscriberId(objArr);
    }

    private static Object createParameter(Object[] objArr) {
        DeviceParametersDataVersion16$SubscriberId deviceParametersDataVersion16$SubscriberId = (DeviceParametersDataVersion16$SubscriberId) objArr[0];
        int i = counter + 7;
        state = i % 128;
        if (i % 2 == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{deviceParametersDataVersion16$SubscriberId}, -568821731, 568821732, System.identityHashCode(deviceParametersDataVersion16$SubscriberId));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{deviceParametersDataVersion16$SubscriberId}, -568821731, 568821732, System.identityHashCode(deviceParametersDataVersion16$SubscriberId));
        int i2 = counter;
        // (counter ^ 2) + 2*(counter & 2) is counter + 2, and -2 - ~x is x - 1, so i3 is counter +
        // 1.
        int i3 = -2 - ~((i2 ^ 2) + ((i2 & 2) << 1));
        state = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 66 / 0;
        }
        return parameter;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -568821731, 568821732, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 2050346056, -2050346056, System.identityHashCode(this));
    }

    private static Object createSubscriberId(Object[] objArr) {
        Application obj = ((DeviceParametersDataVersion16$SubscriberId) objArr[0]).application;
        SubscriberId subscriberId = new SubscriberId(obj);
        int i = counter;
        int i2 = i | 25;
        int i3 = i2 << 1;
        int i4 = -(~(i & 25) & i2);
        // i3 is 2*(counter | 25) and i4 is -(counter ^ 25); adding them gives counter + 25, so
        // with counter at 0, state becomes 25.
        int i5 = (i3 & i4) + (i4 | i3);
        state = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 36 / 0;
        }
        return subscriberId;
    }
}
