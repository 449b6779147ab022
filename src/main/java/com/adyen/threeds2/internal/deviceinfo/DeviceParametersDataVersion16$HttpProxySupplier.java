/*
 * Supplies an HttpProxy global-settings parameter for the stored Application. dispatch's test
 * reduces to i + i2: a sum of exactly 1 goes to resolveParameter, which re-dispatches with a
 * zero-sum pair, and any other sum goes to createProxy. invoke's pair sums to 1 and getParameter's
 * pair sums to 0, so both end in createProxy. The static seed and state are rewritten from each
 * other on each route.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.HttpProxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$HttpProxySupplier extends Lambda implements Function0 {
    private static int seed = 0;
    private static int state = 1;
    private Application application;

    DeviceParametersDataVersion16$HttpProxySupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The arithmetic is an opaque predicate that selects one of the two handlers.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        // The weighted sum equals i + i2 on every bit pattern and i3 cancels out, so the identity
        // hash never picks the branch.
        return i * -381 + i2 * 192 + i4 * -191 + (i | ~(i2 | i3)) * 191 + (~(i4 | i2) | ~(i2 | ~i3)) * 191 != 1
                ? createProxy(objArr) : resolveParameter(objArr);
    }

    private static Object resolveParameter(Object[] objArr) {
        DeviceParametersDataVersion16$HttpProxySupplier supplier = (DeviceParametersDataVersion16$HttpProxySupplier) objArr[0];
        // This is state + 39, so from the initial state of 1, seed becomes 40.
        int i = state + 39;
        seed = i % 128;
        int i2 = i % 2;
        Object[] objArr2 = new Object[1];
        if (i2 != 0) {
            objArr2[0] = supplier;
            DeviceParameter deviceParameter = (DeviceParameter) dispatch(objArr2, -1286507213, 1286507213, System.identityHashCode(supplier));
            throw null;
        }
        objArr2[0] = supplier;
        DeviceParameter deviceParameter = (DeviceParameter) dispatch(objArr2, -1286507213, 1286507213, System.identityHashCode(supplier));
        int i3 = seed;
        int i4 = i3 & 105;
        int i5 = -(-(i3 ^ 105 | i4));
        // i5 is seed | 105, and (i4 & i5) + (i5 | i4) equals i4 + i5, which is seed + 105; with
        // seed at 40, state becomes 145 % 128 = 17, replacing the 7 that createProxy stored.
        int i6 = (i4 & i5) + (i5 | i4);
        state = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 41 / 0;
        }
        return deviceParameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1286507213, 1286507213, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        // 1155178800 + -1155178799 is 1, so invoke reaches createProxy through resolveParameter.
        return dispatch(new Object[]{this}, 1155178800, -1155178799, System.identityHashCode(this));
    }

    private static Object createProxy(Object[] objArr) {
        DeviceParametersDataVersion16$HttpProxySupplier supplier = (DeviceParametersDataVersion16$HttpProxySupplier) objArr[0];
        Object httpProxy = new HttpProxy(supplier.application, null, 2, null);
        // This is seed + 95; after resolveParameter sets seed to 40, state becomes 135 % 128 = 7.
        int i = seed + 95;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 15 / 0;
        }
        return httpProxy;
    }
}
