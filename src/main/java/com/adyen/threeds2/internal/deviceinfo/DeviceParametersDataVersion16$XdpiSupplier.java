/*
 * Supplies an Xdpi device parameter for the stored Application. invoke and parameter hand this
 * instance, two keys and the identity hash to dispatch. An integer test either constructs Xdpi
 * directly or, when the sum is exactly 1, goes through redispatch, which calls dispatch again with
 * parameter's keys. Any returned value is a new Xdpi. flowStep and flowState are static and shared
 * across instances; they are updated on each pass but not read by the test.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Xdpi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$XdpiSupplier extends Lambda implements Function0 {
    private static int flowStep;
    private static int flowState = 1;
    /**
     * Passed to the Xdpi constructor each time it is built.
     */
    private Application application;

    DeviceParametersDataVersion16$XdpiSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the branch: create the parameter directly or go through redispatch.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int i3 = ~first;
        int i4 = ~third;
        Object o;
        if (first * 302 + second * 603 + (~(i3 | i4) | second) * -602
                + (~(first | i4 | second) | (~(third | i3) | ~(~second | i3))) * -301
                + ~(i4 | second) * 301 != 1) {
            DeviceParametersDataVersion16$XdpiSupplier request = (DeviceParametersDataVersion16$XdpiSupplier) args[0];
            o = new Xdpi(request.application);
            int state = flowState;
            int i5 = state & 0x31;
            int i6 = (state ^ 0x31 | i5) << 1;
            int i7 = -((state | 0x31) & ~i5);
            // i6 is 2*(state | 0x31) and i7 is -(state ^ 0x31), so flowStep becomes flowState +
            // 49; from flowState 1, it is 50.
            flowStep = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
        } else {
            o = redispatch(args);
        }
        return o;
    }

    private static Object redispatch(Object[] args) {
        DeviceParametersDataVersion16$XdpiSupplier request = (DeviceParametersDataVersion16$XdpiSupplier) args[0];
        int state = flowState;
        // The first term is state ^ 0xf and the second is the carry, so flowStep becomes flowState
        // + 15.
        flowStep = ((state & ~0xf | ~state & 0xf) + ((state & 0xf) << 1)) % 128;
        // These keys must make the test differ from 1, so that this call constructs Xdpi rather
        // than recursing again.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{request}, 1348553567, -1348553567,
                System.identityHashCode(request));
        int step = flowStep;
        // (step & 0x29) + (step | 0x29) is flowStep + 41, reduced modulo 128 into flowState.
        int i = (step & 0x29) + (step | 0x29);
        flowState = i % 128;
        if (i % 2 == 0) {
            int i1 = 42 / 0;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 216587855, -216587854, System.identityHashCode(this));
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1348553567, -1348553567, System.identityHashCode(this));
    }
}
