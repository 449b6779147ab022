/*
 * Builds a Locale parameter from the stored Application when invoke runs. dispatch's condition
 * reduces to first + second != 1, with third dropping out, and that branch constructs the Locale.
 * A total of 1 updates the counters and re-enters dispatch with -863353614 + 863353614 = 0.
 * invoke's pair totals 1, so a call goes through the else branch once and then builds. flowState
 * and flowStep are static and are read and written in alternation.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$LocaleSupplier extends Lambda implements Function0 {
    private static int flowStep;
    private static int flowState = 1;
    private Application application;

    DeviceParametersDataVersion16$LocaleSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -863353614, 863353614,
                System.identityHashCode(this));
    }

    // The key arguments select the branch: create the parameter directly or dispatch again.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int i3 = ~first;
        int i4 = ~second;
        int i5 = i3 | i4;
        int i6 = ~third;
        DeviceParameter parameter;
        if (first * -496 + second * -496 + ~i5 * 497 + (~(i5 | third) | ~(i4 | i6 | first)) * 497
                + (~(first | i4 | third) | (~(second | i3) | ~(i3 | i6))) * 497 != 1) {
            DeviceParametersDataVersion16$LocaleSupplier challenge = (DeviceParametersDataVersion16$LocaleSupplier) args[0];
            parameter = new Locale(challenge.application, null, 2, null);
            int i7 = flowStep;
            int i8 = i7 & 0x7d;
            // Undoing the negations and ~ leaves (i7 & 0x7d) + (i7 | 0x7d), so flowState =
            // flowStep + 125 modulo 128. After the else branch has set flowStep to 72, that is 197
            // % 128 = 69.
            flowState = (i8 - ~-(-(i7 ^ 0x7d | i8)) - 1) % 128;
        } else {
            DeviceParametersDataVersion16$LocaleSupplier challenge = (DeviceParametersDataVersion16$LocaleSupplier) args[0];
            int state = flowState;
            int i7 = state | 0x47;
            // This works out to flowState + 71, so from the initial 1 it stores 72.
            flowStep = ((i7 << 1) - ~-(~(state & 0x47) & i7) - 1) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{challenge}, -863353614, 863353614,
                    System.identityHashCode(challenge));
            int i8 = flowStep;
            int i9 = i8 & ~0x57 | ~i8 & 0x57;
            int i10 = -(-((i8 & 0x57) << 1));
            // Adds 87 to flowStep as xor plus doubled carries: 72 + 87 = 159, stored as 31,
            // replacing the 69 set by the nested call.
            flowState = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1406937856, -1406937855, System.identityHashCode(this));
    }
}
