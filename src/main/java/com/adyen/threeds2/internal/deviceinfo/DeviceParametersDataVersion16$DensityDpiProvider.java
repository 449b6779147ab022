/*
 * Wraps the creation of a DensityDpi device parameter, built from the stored Application alone, as
 * a zero-argument Kotlin function. Calls enter the static dispatch with a key pair and the
 * caller's identity hash. Dispatch builds the parameter directly or hands off to resolve, which
 * calls dispatch again with getParameter's pair. The two static fields feed each other: each
 * update of one is computed from the other.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.DensityDpi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DensityDpiProvider extends Lambda implements Function0 {
    /**
     * Unlike in the classes above, this field and flowCounter are both written here, so their
     * values depend on which paths have already run.
     */
    private static int flowState = 0;
    private static int flowCounter = 1;
    private Application application;

    DeviceParametersDataVersion16$DensityDpiProvider(Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$DensityDpiProvider provider = (DeviceParametersDataVersion16$DensityDpiProvider) args[0];
        int state = flowState;
        int difference = state ^ 0x4d;
        int carry = (state & 0x4d) << 1;
        // ((d | c) << 1) − (c ^ d) equals d + c, which is state + 0x4d. With flowState still 0
        // this stores 77.
        flowCounter = (((difference | carry) << 1) - (carry ^ difference)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, 359550643, -359550643,
                System.identityHashCode(provider));
        // This value is read after the nested dispatch, which may already have rewritten
        // flowCounter in its build branch.
        int counter = flowCounter;
        int doubled = (counter | 0x1d) << 1;
        int negated = -(0x1d & ~counter | counter & ~0x1d);
        // This expands to counter + 0x1d. For example, a counter of 25 gives 54.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 359550643, -359550643, System.identityHashCode(this));
    }

    // The key pair decides whether the parameter is built directly or resolved through another dispatch.
    public static Object dispatch(Object[] args, int routeKey, int routeOffset, int identityHash) {
        int notKey = ~routeKey;
        Object result;
        // A total other than 1 builds the DensityDpi here, and exactly 1 goes to resolve.
        if (routeKey * -419 + routeOffset * 421 + ~(routeOffset | identityHash) * 420 + (routeOffset | notKey) * -420
                + (~(notKey | ~routeOffset) | ~(routeOffset | ~identityHash)) * 420 != 1) {
            DeviceParametersDataVersion16$DensityDpiProvider provider = (DeviceParametersDataVersion16$DensityDpiProvider) args[0];
            result = new DensityDpi(provider.application);
            int state = flowState;
            int overlap = state & 0x19;
            // The first term equals state ^ 0x19 and subtracting ~(overlap << 1) adds 2·overlap +
            // 1, so the whole is state + 0x19, which is 25 when flowState is 0.
            flowCounter = (((state | 0x19) & ~overlap) - ~-(-(overlap << 1)) - 1) % 128;
        } else {
            result = resolve(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        // Returns the parameter from dispatch as a plain Object, with a key pair that differs from
        // getParameter's.
        return dispatch(new Object[]{this}, 1577376252, -1577376251, System.identityHashCode(this));
    }
}
