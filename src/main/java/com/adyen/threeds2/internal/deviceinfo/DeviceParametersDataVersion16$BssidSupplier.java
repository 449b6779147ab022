/*
 * Supplies a Bssid parameter built from the stored Application, as a Kotlin zero-argument
 * function. dispatch uses its first two int arguments to route either to createParameter or to
 * dispatchBssid, the helper that builds the Bssid. invoke reaches createParameter, which calls
 * dispatch again with a pair that leads to dispatchBssid. Both helpers set the static nextState
 * from compatState modulo 128, and both of these ints are shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.Bssid;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$BssidSupplier extends Lambda implements Function0 {
    private static int compatState;
    private static int nextState = 1;
    /**
     * Context given to each Bssid that dispatchBssid builds.
     */
    private Application application;

    DeviceParametersDataVersion16$BssidSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$BssidSupplier create = (DeviceParametersDataVersion16$BssidSupplier) args[0];
        int compat = DeviceParametersDataVersion16$BssidSupplier.compatState;
        int i = compat & ~0x17 | ~compat & 0x17;
        int i1 = (compat & 0x17) << 1;
        // i plus i1 is compatState + 23, so from the initial 0 nextState becomes 23 and parity is
        // odd.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        nextState = i2 % 128;
        int parity = i2 % 2;
        Object[] inner = new Object[1];
        if (parity == 0) {
            inner[0] = create;
            DeviceParameter parameter = (DeviceParameter) dispatch(inner, -1890182897, 1890182898, System.identityHashCode(create));
            throw null;
        }
        inner[0] = create;
        return (DeviceParameter) dispatch(inner, -1890182897, 1890182898, System.identityHashCode(create));
    }

    private DeviceParameter getParameter() {
        // This pair sums to 1, so dispatch goes straight to dispatchBssid.
        return (DeviceParameter) dispatch(new Object[]{this}, -1890182897, 1890182898, System.identityHashCode(this));
    }

    // The key arguments select the branch through an opaque arithmetic predicate.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notA = ~a;
        int notC = ~c;
        int notBOrC = ~(~b | c);
        // Checked per bit, this sum is a + b, and c drops out. invoke's pair -450694372 and
        // 450694372 sums to 0, which leads to createParameter; -1890182897 and 1890182898 sum to
        // 1, which leads to dispatchBssid.
        return a * -574 + b * -574 + (~(notA | notC) | notBOrC) * 1150 + (~(b | notC) | notBOrC) * -575 + (~(a | notC) | ~(notA | c)) * 575 != 1 ? createParameter(args) : dispatchBssid(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -450694372, 450694372, System.identityHashCode(this));
    }

    private static Object dispatchBssid(Object[] args) {
        DeviceParametersDataVersion16$BssidSupplier create = (DeviceParametersDataVersion16$BssidSupplier) args[0];
        Bssid bssid = new Bssid(create.application, null, 2, null);
        int next = DeviceParametersDataVersion16$BssidSupplier.compatState;
        int i = next & 9;
        // Since ~-y equals y - 1 and (next | 9) & ~i equals next ^ 9, i1 reduces to compatState +
        // 9; from the initial 0 this is 9.
        int i1 = ((next ^ 9 | i) << 1) - ~-((next | 9) & ~i) - 1;
        nextState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return bssid;
    }
}
