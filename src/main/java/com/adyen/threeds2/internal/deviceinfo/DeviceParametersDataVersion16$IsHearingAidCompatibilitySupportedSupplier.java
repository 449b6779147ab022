/*
 * Builds an IsHearingAidCompatibilitySupported telephony parameter from the stored Application
 * whenever invoke runs. dispatch works out i + i2 from its sum, with the third argument
 * cancelling. A total other than 1 goes to resolveParameter, and a total of 1 goes to
 * createSupported. invoke passes a total of 0, so resolveParameter runs first and calls dispatch
 * with -388784869 + 388784870 = 1, which reaches createSupported. The parameter is then returned
 * back up. getParameter uses that same pair to build directly. The static seed and state are
 * rewritten in turn by both helpers.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.IsHearingAidCompatibilitySupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$IsHearingAidCompatibilitySupportedSupplier extends Lambda implements Function0 {
    private static int seed = 1;
    private static int state = 0;
    private Application application;

    DeviceParametersDataVersion16$IsHearingAidCompatibilitySupportedSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The arithmetic is an opaque predicate that selects one of the two handlers.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i3;
        int i6 = ~(~i2 | i3);
        // The sum simplifies to i + i2, so the choice turns only on whether the first two
        // arguments total 1.
        return i * -574 + i2 * -574 + (~(i4 | i5) | i6) * 1150 + (~(i2 | i5) | i6) * -575
                + (~(i | i5) | ~(i4 | i3)) * 575 != 1 ? resolveParameter(objArr) : createSupported(objArr);
    }

    private static Object createSupported(Object[] objArr) {
        DeviceParametersDataVersion16$IsHearingAidCompatibilitySupportedSupplier supplier = (DeviceParametersDataVersion16$IsHearingAidCompatibilitySupportedSupplier) objArr[0];
        Object isHearingAidCompatibilitySupported = new IsHearingAidCompatibilitySupported(supplier.application);
        int i = seed;
        int i2 = i & 55;
        // Adds 55 to seed as carry-free bits plus doubled carries. On the first invoke seed is 59
        // here, giving 114.
        int i3 = ((i | 55) & ~i2) + (i2 << 1);
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return isHearingAidCompatibilitySupported;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -388784869, 388784870, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -110665238, 110665238, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] objArr) {
        DeviceParametersDataVersion16$IsHearingAidCompatibilitySupportedSupplier supplier = (DeviceParametersDataVersion16$IsHearingAidCompatibilitySupportedSupplier) objArr[0];
        int i = state;
        // (x ^ y) + ((x & y) << 1) is x + y, so seed becomes state + 59; from the starting state
        // of 0 that is 59.
        seed = ((i ^ 59) + ((i & 59) << 1)) % 128;
        DeviceParameter deviceParameter = (DeviceParameter) dispatch(new Object[]{supplier}, -388784869, 388784870, System.identityHashCode(supplier));
        int i2 = seed;
        int i3 = i2 & 83;
        // The double negation leaves (i2 ^ 83) | (i2 & 83), which is i2 | 83. The next line adds
        // i3 to it to form i2 + 83, for example 59 + 83 = 142, which is stored as 14.
        int i4 = -(-(i2 ^ 83 | i3));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        state = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 18 / 0;
        }
        return deviceParameter;
    }
}
