/*
 * Builds a SimCountryIso telephony parameter from each instance's Application and returns it
 * through the Kotlin no-argument function interface. invoke passes keys summing to 0, so dispatch
 * takes the else path, advances lastSequence, and calls itself with keys summing to 1 to construct
 * the parameter. The static counters are stepped modulo 128 before and after that inner call.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimCountryIso;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SimCountryIsoSupplier extends Lambda implements Function0 {
    private static int sequence = 1;
    private static int lastSequence;
    private Application application;

    SimCountryIsoSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -297772028, 297772029, System.identityHashCode(this));
    }

    // The branch taken is decided by an arithmetic check over the keys
    public static Object dispatch(Object[] args, int keyA, int keyB, int hash) {
        int notA = ~keyA;
        int notAOrB = notA | keyB;
        int notHash = ~hash;
        Object result;
        // The expression simplifies to keyA + keyB for any hash, so this path runs when the keys
        // sum to 1.
        if (keyA * 755 + keyB * -753 + (~notAOrB | ~(notA | hash) | ~(keyB | hash)) * -754
                + (~(keyA | notHash | keyB) | ~(notAOrB | hash)) * -754 + (notA | notHash) * 754 == 1) {
            SimCountryIsoSupplier supplier = (SimCountryIsoSupplier) args[0];
            SimCountryIso simCountryIso = new SimCountryIso(supplier.application);
            int next = lastSequence + 27;
            sequence = next % 128;
            // next is lastSequence + 27. On the first invoke it is 78 + 27 = 105, which is odd, so
            // the parameter is returned; an even value reaches throw null, which raises a
            // NullPointerException.
            if (next % 2 == 0) {
                throw null;
            }
            result = simCountryIso;
        } else {
            SimCountryIsoSupplier supplier = (SimCountryIsoSupplier) args[0];
            int current = sequence;
            int common = current & 77;
            int rest = (current | 77) & ~common;
            int carry = common << 1;
            // The expression equals sequence + 77, giving 78 from the initial sequence of 1.
            lastSequence = (((rest | carry) << 1) - (rest ^ carry)) % 128;
            result = (DeviceParameter) dispatch(new Object[]{supplier}, -297772028, 297772029, System.identityHashCode(supplier));
            int last = lastSequence;
            int next = ((last | 14) << 1) - (last ^ 14);
            // next is lastSequence + 14, and the final expression subtracts one, so sequence
            // becomes lastSequence + 13, which is 91 after the first invoke.
            sequence = (~next + (next << 1)) % 128;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1180997685, -1180997685, System.identityHashCode(this));
    }
}
