/*
 * Builds a TtsEnabledPlugins secure-settings parameter from each instance's Application and
 * returns it through the Kotlin no-argument function interface. invoke passes keys summing to 0,
 * so dispatch takes its first path, which calls dispatch again with keys summing to 1 to construct
 * the parameter. Both paths step the static counters, and each ends with a parity test on the
 * value it just computed before returning.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.TtsEnabledPlugins;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TtsEnabledPluginsSupplier extends Lambda implements Function0 {
    private static int sequence = 1;
    private static int lastSequence;
    private Application application;

    TtsEnabledPluginsSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1770625674, 1770625675, System.identityHashCode(this));
    }

    // The branch taken is decided by an arithmetic check over the keys
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        int notA = ~keyA;
        int notB = ~keyB;
        int notHash = ~hash;
        int neitherHashNorA = ~(hash | keyA);
        // The expression reduces to keyA + keyB for any hash, so the first path runs when that sum
        // is not 1.
        if (keyA * -519 + keyB * 521 + (~(keyB | hash) | ~(notA | notB | notHash)) * 520
                + (~(notB | notHash) | neitherHashNorA) * -1040
                + (~(keyA | notB) | ~(notA | notHash) | neitherHashNorA) * 520 != 1) {
            TtsEnabledPluginsSupplier supplier = (TtsEnabledPluginsSupplier) args[0];
            int last = lastSequence;
            int doubled = (last | 99) << 1;
            int negated = -(~last & 99 | last & ~99);
            // The sum equals lastSequence + 99, so sequence is 0 + 99 = 99 on the first invoke.
            sequence = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -1770625674, 1770625675, System.identityHashCode(supplier));
            int current = sequence;
            int next = ((current | 90) << 1) - (current ^ 90) - 1;
            // next is sequence + 89. On the first invoke the inner call has left sequence at 87,
            // so next is 176, which is even, and lastSequence becomes 176 % 128 = 48.
            lastSequence = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return parameter;
        }
        TtsEnabledPluginsSupplier supplier = (TtsEnabledPluginsSupplier) args[0];
        TtsEnabledPlugins ttsEnabledPlugins = new TtsEnabledPlugins(supplier.application, null, 2, null);
        int last = lastSequence;
        int common = last & 87;
        // next is lastSequence + 87, which is 87 on the first invoke, an odd value, so the
        // parameter is returned.
        int next = common + (last ^ 87 | common);
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ttsEnabledPlugins;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1670884561, -1670884561, System.identityHashCode(this));
    }
}
