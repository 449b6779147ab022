/*
 * Builds a DateFormat device parameter from the Application held by each instance and returns it
 * through the Kotlin no-argument function interface. invoke calls dispatch with keys summing to 1,
 * which takes the else path and calls dispatch again with keys summing to 0. Only that inner call
 * constructs the parameter. The counters are static, so every instance shares and advances them.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DateFormat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DateFormatSupplier extends Lambda implements Function0 {
    private static int sequence = 1;
    private static int lastSequence;
    private Application application;

    DateFormatSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 46945541, -46945541, System.identityHashCode(this));
    }

    // The branch taken is decided by an arithmetic check over the keys
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        int notB = ~keyB;
        int notHash = ~hash;
        int notA = ~keyA;
        DeviceParameter parameter;
        // The bitwise terms reduce to keyA + keyB for any hash, so the construction path runs
        // whenever that sum is not 1.
        if (keyA * -958 + keyB * -958 + (~(notB | notHash) | ~(notA | hash) | ~(notHash | keyA)) * 959
                + ~(keyB | keyA) * -959
                + (~(keyA | hash) | (~(notA | notHash) | ~(notB | hash))) * 959 != 1) {
            DateFormatSupplier supplier = (DateFormatSupplier) args[0];
            parameter = new DateFormat(supplier.application, null, 2, null);
            int current = sequence;
            int either = current | 15;
            int doubled = either << 1;
            int negated = -(~(current & 15) & either);
            // The expression equals sequence + 15, so the first construction sets lastSequence to
            // 1 + 15 = 16.
            lastSequence = ((doubled & negated) + (negated | doubled)) % 128;
        } else {
            DateFormatSupplier supplier = (DateFormatSupplier) args[0];
            System.identityHashCode(supplier);
            System.identityHashCode(supplier);
            parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 46945541, -46945541, System.identityHashCode(supplier));
            int shifted = lastSequence + 76;
            // ~shifted + (shifted << 1) equals shifted - 1, so sequence becomes lastSequence + 75,
            // which is 16 + 75 = 91 after the first invoke.
            sequence = (~shifted + (shifted << 1)) % 128;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 665995005, -665995004, System.identityHashCode(this));
    }
}
