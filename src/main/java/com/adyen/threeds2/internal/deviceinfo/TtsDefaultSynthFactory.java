/*
 * Supplies a TtsDefaultSynth device parameter for the stored Application as a zero-argument Kotlin
 * lambda. dispatch calls createParameter when selector + offset is not 1; otherwise it re-enters
 * itself with a pair summing to 0. invoke's pair sums to 1, so it takes the indirect path once.
 * The shared static ints are rewritten mod 128 around the nested call.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.TtsDefaultSynth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TtsDefaultSynthFactory extends Lambda implements Function0 {
    private static int stateCounter;
    private static int stateToggle = 1;
    private Application application;

    TtsDefaultSynthFactory(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        TtsDefaultSynthFactory factory = (TtsDefaultSynthFactory) args[0];
        TtsDefaultSynth synth = new TtsDefaultSynth(factory.application, null, 2, null);
        int sum = stateCounter + 122;
        // ~sum + 2*sum is sum - 1, so next is stateCounter + 121.
        int next = ~sum + (sum << 1);
        stateToggle = next % 128;
        // The indirect path has just set stateCounter to stateToggle + 43 mod 128, which is even
        // while stateToggle stays odd, so next is odd and this throw is skipped; e.g. toggle 1
        // gives counter 44 and next 165.
        if (next % 2 == 0) {
            throw null;
        }
        return synth;
    }

    // Opaque arithmetic on the arguments picks between direct creation and indirect resolution.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int maskedSelector = ~(~offset | selector);
        int maskedHash = ~(selector | hash);
        Object result;
        // Per bit, this is selector + offset, and the hash cancels.
        if (selector * 659 + offset * -657 + (~(~selector | offset) | maskedSelector | maskedHash) * -658
                + maskedSelector * 658 + (maskedHash | maskedSelector) * 658 != 1) {
            result = createParameter(args);
        } else {
            TtsDefaultSynthFactory factory = (TtsDefaultSynthFactory) args[0];
            stateCounter = (stateToggle + 43) % 128;
            result = (DeviceParameter) dispatch(new Object[]{factory}, -1269047334, 1269047334,
                    System.identityHashCode(factory));
            int counter = stateCounter;
            // -2 - ~x is x - 1, so stateToggle ends at (stateCounter + 39) % 128, which is odd
            // again; from counter 44 it is 83.
            stateToggle = (-2 - ~((counter & 0x28) + (counter | 0x28))) % 128;
        }
        return result;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1269047334, 1269047334,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1242468090, 1242468091, System.identityHashCode(this));
    }
}
