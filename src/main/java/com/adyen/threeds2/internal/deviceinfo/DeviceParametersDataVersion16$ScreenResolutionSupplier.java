/*
 * Supplies a ScreenResolution device parameter built from the stored Application. invoke and
 * getParameter pass this instance, a key pair and its identity hash to dispatch. dispatch's
 * integer test picks either createResolution, which builds the parameter, or resolveParameter,
 * which calls dispatch again with getParameter's fixed keys. Any returned value is therefore a
 * fresh ScreenResolution. The two handlers rewrite the static seed and state in turn, and the
 * branch test reads neither.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.ScreenResolution;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$ScreenResolutionSupplier extends Lambda implements Function0 {
    private static int seed = 0;
    private static int state = 1;
    /**
     * Held only to be passed to the ScreenResolution constructor on each build.
     */
    private Application application;

    DeviceParametersDataVersion16$ScreenResolutionSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The arithmetic is an opaque predicate that selects one of the two handlers.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i3;
        int i6 = ~i2;
        int i7 = ~(i | i6 | i3);
        return i * 714 + i2 * -712 + (~(i4 | i2) | ~(i4 | i5) | i7) * -713 + i7 * 1426 + ~(i6 | i5) * 713 != 1
                ? resolveParameter(objArr) : createResolution(objArr);
    }

    private static Object resolveParameter(Object[] objArr) {
        DeviceParametersDataVersion16$ScreenResolutionSupplier supplier = (DeviceParametersDataVersion16$ScreenResolutionSupplier) objArr[0];
        int i = seed;
        // (i & 7) + (i | 7) equals i + 7, so with seed at 0, state becomes 7.
        state = ((i & 7) + (i | 7)) % 128;
        // These are getParameter's keys, and they must land in createResolution; otherwise
        // resolveParameter would recurse without end.
        DeviceParameter deviceParameter = (DeviceParameter) dispatch(new Object[]{supplier}, 3231192, -3231191, System.identityHashCode(supplier));
        int i2 = seed + 89;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 91 / 0;
        }
        return deviceParameter;
    }

    private static Object createResolution(Object[] objArr) {
        DeviceParametersDataVersion16$ScreenResolutionSupplier supplier = (DeviceParametersDataVersion16$ScreenResolutionSupplier) objArr[0];
        Object screenResolution = new ScreenResolution(supplier.application);
        int i = state;
        // ((i | 72) << 1) - (i ^ 72) equals i + 72, so this is state + 71; starting from state 1,
        // the result is 72.
        int i2 = ((i | 72) << 1) - (i ^ 72) - 1;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 87 / 0;
        }
        return screenResolution;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1645468902, -1645468902, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 3231192, -3231191, System.identityHashCode(this));
    }
}
