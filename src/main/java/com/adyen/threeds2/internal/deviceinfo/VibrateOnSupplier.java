/*
 * Builds a VibrateOn system-settings parameter from each instance's Application and returns it
 * through the Kotlin no-argument function interface. invoke passes keys summing to 0, so dispatch
 * takes its first path, which calls dispatch again with keys summing to 1 to construct the
 * parameter. lastSequence is set before that inner call and overwritten after it, and both paths
 * test the parity of their counter before returning.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.VibrateOn;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class VibrateOnSupplier extends Lambda implements Function0 {
    private static int lastSequence;
    private static int sequence = 1;
    private Application application;

    VibrateOnSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -808645098, 808645099, System.identityHashCode(this));
    }

    // The branch taken is decided by an arithmetic check over the keys
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        int notA = ~keyA;
        int notB = ~keyB;
        int notHash = ~hash;
        // The expression reduces to keyA + keyB for any hash, so the first path runs unless that
        // sum is 1.
        if (keyA * 69 + keyB * -67 + (~(keyA | keyB) | ~(notA | notB | notHash) | ~(hash | keyB)) * -68
                + ~(notA | notHash | keyB) * -68 + (~(notB | notHash) | notA) * 68 != 1) {
            VibrateOnSupplier supplier = (VibrateOnSupplier) args[0];
            int current = sequence;
            int common = current & 21;
            // The sum equals sequence + 21, giving 1 + 21 = 22 on the first invoke.
            lastSequence = (common + (current ^ 21 | common)) % 128;
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -808645098, 808645099, System.identityHashCode(supplier));
            int updated = sequence;
            int doubled = (updated ^ 3 | updated & 3) << 1;
            int negated = -(3 & ~updated | updated & ~3);
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            // next is sequence + 3. The inner call has left sequence at 119, so next is 122, which
            // is even, and lastSequence becomes 122.
            lastSequence = next % 128;
            if (next % 2 != 0) {
                int trap = 78 / 0;
            }
            return parameter;
        }
        VibrateOnSupplier supplier = (VibrateOnSupplier) args[0];
        VibrateOn vibrateOn = new VibrateOn(supplier.application, null, 2, null);
        int last = lastSequence;
        // next is lastSequence + 97. It is 119 on the first invoke, because lastSequence was just
        // set to 22, and being odd it lets the VibrateOn be returned.
        int next = (last & 97) + (last | 97);
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return vibrateOn;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -760190157, 760190157, System.identityHashCode(this));
    }
}
