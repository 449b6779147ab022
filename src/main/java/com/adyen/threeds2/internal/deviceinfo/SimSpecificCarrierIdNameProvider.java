/*
 * Supplies a SimSpecificCarrierIdName device parameter built from the captured Application, as a
 * zero-argument Kotlin function. invoke and parameter pass key pairs to select, which calls
 * createName when its bitwise expression of the keys equals 1 and delegate otherwise; delegate
 * calls select again with the key pair from parameter. The static counter and state are shared by
 * all instances, and each update adds a constant and reduces the result modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimSpecificCarrierIdName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SimSpecificCarrierIdNameProvider extends Lambda implements Function0 {
    private static int counter = 1;
    private static int state;
    private Application application;

    SimSpecificCarrierIdNameProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) select(new Object[]{this}, -1809598723, 1809598724, System.identityHashCode(this));
    }

    private static Object delegate(Object[] objArr) {
        SimSpecificCarrierIdNameProvider simSpecificCarrierIdNameProvider = (SimSpecificCarrierIdNameProvider) objArr[0];
        // This equals counter + 105. With counter at 1 that is 106, which is even, so state is 106
        // and the return below is reached.
        int i = (counter ^ 105) + ((counter & 105) << 1);
        state = i % 128;
        if (i % 2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter) select(new Object[]{simSpecificCarrierIdNameProvider}, -1809598723, 1809598724, System.identityHashCode(simSpecificCarrierIdNameProvider));
            throw null;
        }
        return (DeviceParameter) select(new Object[]{simSpecificCarrierIdNameProvider}, -1809598723, 1809598724, System.identityHashCode(simSpecificCarrierIdNameProvider));
    }

    private static Object createName(Object[] objArr) {
        SimSpecificCarrierIdNameProvider simSpecificCarrierIdNameProvider = (SimSpecificCarrierIdNameProvider) objArr[0];
        SimSpecificCarrierIdName simSpecificCarrierIdName = new SimSpecificCarrierIdName(simSpecificCarrierIdNameProvider.application);
        int i = counter & 55;
        // This simplifies to counter + 55, because (counter ^ 55 | i) is counter | 55 and the
        // subtracted part is counter ^ 55. With counter 1 the result is 56, which is even.
        int i2 = ((counter ^ 55 | i) << 1) - ((counter | 55) & ~i);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
        }
        return simSpecificCarrierIdName;
    }

    @Override
    public final Object invoke() {
        return select(new Object[]{this}, 100363580, -100363580, System.identityHashCode(this));
    }

    public static Object select(Object[] objArr, int i, int i2, int i3) {
        // The key arguments decide whether the name is built directly or through delegate.
        int i4 = ~(~i | i2);
        int i5 = ~i2;
        int i6 = ~i3;
        boolean z = i * -1975 + i2 * 989 + (i3 | i4) * 988 + (~(i | i6) | ~(i5 | i)) * -1976
                + (~(i5 | i3) | i4 | ~(i2 | i6)) * 988 == 1;
        if (z) {
            return createName(objArr);
        }
        return delegate(objArr);
    }
}
