/*
 * Returns an IsNetworkRoaming telephony parameter built from the stored Application on each
 * invoke. dispatch's sum comes down to first + second, and third has no effect. A total other than
 * 1 calls create. A total of 1 runs the else branch, which re-enters dispatch with a total of 0
 * and so reaches create. invoke supplies a total of 1, so both branches run once per call.
 * flowStep and flowState are static and shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.IsNetworkRoaming;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$IsNetworkRoamingSupplier extends Lambda implements Function0 {
    private static int flowStep;
    private static int flowState = 1;
    private Application application;

    DeviceParametersDataVersion16$IsNetworkRoamingSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the branch: create the parameter directly or dispatch again.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int i3 = ~first;
        int i4 = ~third;
        int i5 = ~(i3 | second);
        Object o;
        // This equals first + second. invoke gives 193867441 + -193867440 = 1, and parameter()
        // gives 0.
        if (first * 398 + second * -396 + (~(i4 | second) | (~(i3 | i4) | i5)) * -397 + i5 * -397
                + (~(first | ~second) | (third | i5)) * 397 != 1) {
            o = create(args);
        } else {
            DeviceParametersDataVersion16$IsNetworkRoamingSupplier view = (DeviceParametersDataVersion16$IsNetworkRoamingSupplier) args[0];
            int state = flowState;
            // (x & y) + (x | y) is x + y, so flowStep becomes flowState + 89 modulo 128; from 1
            // that is 90.
            flowStep = ((state & 0x59) + (state | 0x59)) % 128;
            o = (DeviceParameter) dispatch(new Object[]{view}, 1415373245, -1415373245,
                    System.identityHashCode(view));
            int state1 = flowState;
            int i6 = state1 & 0x55;
            int i7 = state1 ^ 0x55 | i6;
            // With i7 equal to flowState | 0x55, this is flowState + 85 modulo 128, replacing the
            // flowStep that create wrote during the nested call.
            flowStep = ((i6 & i7) + (i7 | i6)) % 128;
        }
        return o;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1415373245, -1415373245,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 193867441, -193867440, System.identityHashCode(this));
    }

    private static Object create(Object[] args) {
        DeviceParametersDataVersion16$IsNetworkRoamingSupplier view = (DeviceParametersDataVersion16$IsNetworkRoamingSupplier) args[0];
        IsNetworkRoaming roaming = new IsNetworkRoaming(view.application);
        // flowState is only read in this class, so it stays 1 and flowStep is set to 60 here.
        int i = flowState + 59;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return roaming;
    }
}
