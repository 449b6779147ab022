/*
 * Supplies a device parameter lazily as a zero-argument Kotlin function. invoke routes through
 * dispatch, and dispatch picks its branch only by whether its first two key arguments sum to 1.
 * Keys summing to 0 send control to resolve. resolve calls dispatch again with keys summing to 1,
 * and that call wraps the stored Application in a new IsEnhancedPowerReportingSupported. The
 * static counters next and state are shared by every instance and rewritten modulo 128 on each
 * pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsEnhancedPowerReportingSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$EnhancedPowerReportingSupported extends Lambda implements Function0 {
    private static int next = 0;
    /**
     * Captured at construction and read only by the building branch of dispatch.
     */
    private Application application;
    private static int state = 1;

    DeviceParametersDataVersion16$EnhancedPowerReportingSupported(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the handler through an opaque predicate.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i3;
        int i6 = ~i;
        int i7 = ~(i | i2);
        Object obj;
        // The left side equals i + i2 for any i3, because every bit pattern of i, i2 and i3 gives
        // the same total. For example, -1020636633 + 1020636634 is 1, which selects the
        // construction branch.
        if (i * 371 + i2 * 371 + (~(i4 | i5) | ~(i6 | i3)) * -370 + (~(i3 | i4) | ~(i5 | i6) | i7) * -370 + i7 * 370
                != 1) {
            obj = resolve(objArr);
        } else {
            DeviceParametersDataVersion16$EnhancedPowerReportingSupported deviceParametersDataVersion16$EnhancedPowerReportingSupported = (DeviceParametersDataVersion16$EnhancedPowerReportingSupported) objArr[0];
            IsEnhancedPowerReportingSupported supported = new IsEnhancedPowerReportingSupported(deviceParametersDataVersion16$EnhancedPowerReportingSupported.application, null, 2, null);
            int i8 = next;
            int i9 = i8 & 57;
            // Equals (next + 57) % 128, since (a | b) & ~(a & b) is a ^ b and a + b = (a ^ b) +
            // 2*(a & b); with next at 0, state becomes 57.
            state = (((i8 | 57) & ~i9) + (i9 << 1)) % 128;
            obj = supported;
        }
        return obj;
    }

    private static Object resolve(Object[] objArr) {
        DeviceParametersDataVersion16$EnhancedPowerReportingSupported deviceParametersDataVersion16$EnhancedPowerReportingSupported = (DeviceParametersDataVersion16$EnhancedPowerReportingSupported) objArr[0];
        int i = state;
        next = ((i & 55) + (i | 55)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{deviceParametersDataVersion16$EnhancedPowerReportingSupported}, -1020636633, 1020636634, System.identityHashCode(deviceParametersDataVersion16$EnhancedPowerReportingSupported));
        int i2 = state;
        int i3 = (i2 ^ 17) + ((i2 & 17) << 1);
        next = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1020636633, 1020636634, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1737142162, 1737142162, System.identityHashCode(this));
    }
}
