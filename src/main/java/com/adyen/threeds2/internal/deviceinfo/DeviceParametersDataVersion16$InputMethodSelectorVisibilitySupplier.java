/*
 * Supplies an InputMethodSelectorVisibility secure-settings parameter for the stored Application.
 * dispatch's test reduces to i + i2: a sum of 1 goes to resolveParameter, which re-dispatches with
 * a zero-sum pair, and any other sum goes to createVisibility. invoke's pair sums to 1 and
 * getParameter's pair sums to 0, so both end in createVisibility. The static flag and seed are
 * each rewritten from the other.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InputMethodSelectorVisibility;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$InputMethodSelectorVisibilitySupplier extends Lambda implements Function0 {
    private static int flag = 1;
    private static int seed;
    private Application application;

    DeviceParametersDataVersion16$InputMethodSelectorVisibilitySupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createVisibility(Object[] objArr) {
        DeviceParametersDataVersion16$InputMethodSelectorVisibilitySupplier supplier = (DeviceParametersDataVersion16$InputMethodSelectorVisibilitySupplier) objArr[0];
        DeviceParameter inputMethodSelectorVisibility = new InputMethodSelectorVisibility(supplier.application, null, 2, null);
        int i = seed;
        // (i & 7) + (i | 7) is seed + 7; after resolveParameter sets seed to 48, flag becomes 55.
        int i2 = (i & 7) + (i | 7);
        flag = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return inputMethodSelectorVisibility;
    }

    // The arithmetic is an opaque predicate that selects one of the two handlers.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~(i | i3);
        // On every bit pattern the weighted sum is i + i2 with the i3 terms cancelling, so only a
        // pair summing to 1 takes resolveParameter.
        return i * 881 + i2 * 881 + (~(i5 | i3) | (~(i4 | i5) | ~(i4 | i3))) * -880 + (i2 | ~(i4 | ~i3) | i6) * -880
                + i6 * 880 != 1 ? createVisibility(objArr) : resolveParameter(objArr);
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 595821782, -595821782, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        // -1755926838 + 1755926839 is 1, so invoke goes through resolveParameter.
        return dispatch(new Object[]{this}, -1755926838, 1755926839, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] objArr) {
        DeviceParametersDataVersion16$InputMethodSelectorVisibilitySupplier supplier = (DeviceParametersDataVersion16$InputMethodSelectorVisibilitySupplier) objArr[0];
        int i = flag;
        int i2 = i & 47;
        // (i | 47) & ~i2 is i ^ 47, and adding i2 << 1 gives flag + 47, so from a flag of 1, seed
        // becomes 48.
        seed = (((i | 47) & ~i2) + (i2 << 1)) % 128;
        // The zero-sum pair sends this call to createVisibility, which sets flag to 55 from a seed
        // of 48.
        DeviceParameter deviceParameter = (DeviceParameter) dispatch(new Object[]{supplier}, 595821782, -595821782, System.identityHashCode(supplier));
        int i3 = seed;
        int i4 = i3 & 7;
        // i5 is seed + 7 again, so flag is recomputed to the same 55 that createVisibility stored.
        int i5 = i4 + (i3 ^ 7 | i4);
        flag = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 3 / 0;
        }
        return deviceParameter;
    }
}
