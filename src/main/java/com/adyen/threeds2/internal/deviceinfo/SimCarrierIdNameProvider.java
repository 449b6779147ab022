/*
 * Supplies a SimCarrierIdName device parameter built from the captured Application, as a
 * zero-argument Kotlin function. When the bitwise test on the keys does not equal 1, select builds
 * the parameter itself; otherwise it calls createParameter, which calls select back with the key
 * pair used by parameter. The static counter and state are shared across instances and updated
 * modulo 128 on both paths.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimCarrierIdName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SimCarrierIdNameProvider extends Lambda implements Function0 {
    private static int counter = 1;
    private static int state;
    private Application application;

    SimCarrierIdNameProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) select(new Object[]{this}, -1475818346, 1475818346, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] objArr) {
        SimCarrierIdNameProvider simCarrierIdNameProvider = (SimCarrierIdNameProvider) objArr[0];
        // The two terms sum to counter + 105. With counter at 1, state becomes 106, an even value
        // that leads to the second select call.
        int i = ((counter & 105) + ((counter ^ 105) | (counter & 105))) % 128;
        state = i;
        int i2 = i % 2;
        Object[] objArr2 = {simCarrierIdNameProvider};
        if (i2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter) select(objArr2, -1475818346, 1475818346, System.identityHashCode(simCarrierIdNameProvider));
            throw null;
        }
        DeviceParameter deviceParameter = (DeviceParameter) select(objArr2, -1475818346, 1475818346, System.identityHashCode(simCarrierIdNameProvider));
        // From state 106 this gives 185 % 128 = 57, which is odd, so the branch is skipped.
        int i3 = (state + 79) % 128;
        counter = i3;
        if (i3 % 2 == 0) {
            int i4 = 88 / 0;
        }
        return deviceParameter;
    }

    public static Object select(Object[] objArr, int i, int i2, int i3) {
        // The key arguments decide whether the parameter is built here or through createParameter.
        int i4 = ~i2;
        int i5 = ~i3;
        boolean z = i * 934 + i2 * -932 + (~(~i | i5) | i4) * -933 + (~(i5 | i4) | ~(i4 | i)) * 933 + ~(i | i2) * 933 == 1;
        if (z) {
            return createParameter(objArr);
        }
        SimCarrierIdNameProvider simCarrierIdNameProvider = (SimCarrierIdNameProvider) objArr[0];
        SimCarrierIdName simCarrierIdName = new SimCarrierIdName(simCarrierIdNameProvider.application);
        int i6 = state + 30;
        // ~i6 + (i6 << 1) equals i6 - 1, so counter becomes (state + 29) % 128.
        counter = (~i6 + (i6 << 1)) % 128;
        return simCarrierIdName;
    }

    @Override
    public final Object invoke() {
        return select(new Object[]{this}, 1005517994, -1005517993, System.identityHashCode(this));
    }
}
