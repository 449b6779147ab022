/*
 * Supplies an Is5GhzBandSupported Wi-Fi parameter for the stored Application. dispatch's test
 * reduces to first + second: a sum of exactly 1 builds the parameter in the else branch, and any
 * other sum goes to redispatch, which calls dispatch with a pair summing to 1. invoke's pair sums
 * to 0 and takes the redispatch route, while parameter()'s pair builds directly. flowStep is
 * rewritten from flowState on each route, and flowState itself is never written here.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.Is5GhzBandSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$Is5GhzBandSupportedSupplier extends Lambda implements Function0 {
    private static int flowState = 1;
    private static int flowStep;
    /**
     * Assigned only in the constructor; it is passed to each Is5GhzBandSupported that is built.
     */
    private Application application;

    DeviceParametersDataVersion16$Is5GhzBandSupportedSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the branch: create the parameter directly or go through redispatch.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int i3 = ~first;
        int i4 = ~second;
        int i5 = i3 | i4;
        int i6 = ~third;
        int i7 = first | i6;
        Object o;
        // The weighted sum matches first + second on every bit pattern and third cancels out, so
        // the identity hash cannot change the branch.
        if (first * 569 + second * 569 + (~i5 | ~(i3 | i6) | ~(i4 | i6)) * -1136
                + (~(i3 | third) | ~(i4 | third) | ~(i7 | second)) * -568
                + (~i7 | ~(second | i6) | ~(i5 | third)) * 568 != 1) {
            o = redispatch(args);
        } else {
            DeviceParametersDataVersion16$Is5GhzBandSupportedSupplier supplier = (DeviceParametersDataVersion16$Is5GhzBandSupportedSupplier) args[0];
            Is5GhzBandSupported supported = new Is5GhzBandSupported(supplier.application, null, 2, null);
            int state = flowState;
            // (state & 0x69) + (state | 0x69) is state + 105; flowState stays at 1, so flowStep is
            // always 106 here.
            flowStep = ((state & 0x69) + (state | 0x69)) % 128;
            o = supported;
        }
        return o;
    }

    @Override
    public final Object invoke() {
        // 900993039 + -900993039 is 0, so invoke builds the parameter through redispatch.
        return dispatch(new Object[]{this}, 900993039, -900993039, System.identityHashCode(this));
    }

    private static Object redispatch(Object[] args) {
        DeviceParametersDataVersion16$Is5GhzBandSupportedSupplier supplier = (DeviceParametersDataVersion16$Is5GhzBandSupportedSupplier) args[0];
        int state = flowState;
        int i = state ^ 3;
        // state & 3 | i is state | 3, and - ~-i - 1 subtracts i, so i1 is 2*(state | 3) - (state ^
        // 3), which is state + 3; with flowState at 1, flowStep is 4 until the nested dispatch
        // sets it to 106.
        int i1 = ((state & 3 | i) << 1) - ~-i - 1;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        Object[] nested = new Object[1];
        if (i2 != 0) {
            nested[0] = supplier;
            DeviceParameter parameter = (DeviceParameter) dispatch(nested, -1713189021, 1713189022,
                    System.identityHashCode(supplier));
            throw null;
        }
        nested[0] = supplier;
        // The pair -1713189021 and 1713189022 sums to 1, so the nested dispatch builds the
        // Is5GhzBandSupported directly.
        return (DeviceParameter) dispatch(nested, -1713189021, 1713189022, System.identityHashCode(supplier));
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1713189021, 1713189022, System.identityHashCode(this));
    }
}
