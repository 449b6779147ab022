/*
 * Supplies a LineOneNumber device parameter for the stored Application as a zero-argument Kotlin
 * lambda. dispatch constructs the parameter when selector + offset is not 1; otherwise it
 * re-enters itself with a pair summing to 0. invoke's pair sums to 1, so it takes the indirect
 * path once and then creates. Both passes rewrite the shared static stateCounter and stateToggle
 * mod 128, and no branch depends on them.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.LineOneNumber;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LineOneNumberFactory extends Lambda implements Function0 {
    private static int stateCounter;
    private static int stateToggle = 1;
    private Application application;

    LineOneNumberFactory(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque arithmetic on the arguments picks between direct creation and indirect resolution.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int notHash = ~hash;
        int maskedHash = ~(notHash | selector);
        int maskedOffset = ~(~selector | offset);
        DeviceParameter parameter;
        // Evaluated per bit, the expression is selector + offset, and the hash drops out.
        if (selector * 765 + offset * -1527 + (offset | maskedHash) * 764 + (~(notHash | offset) | maskedOffset) * -1528
                + (~(selector | ~offset) | maskedOffset | maskedHash) * 764 != 1) {
            LineOneNumberFactory factory = (LineOneNumberFactory) args[0];
            parameter = new LineOneNumber(factory.application, null, 2, null);
            int toggle = stateToggle;
            int common = toggle & 0x37;
            // common + (t ^ 0x37 | common) is (t & 0x37) + (t | 0x37), i.e. t + 55.
            stateCounter = (common + (toggle ^ 0x37 | common)) % 128;
        } else {
            LineOneNumberFactory factory = (LineOneNumberFactory) args[0];
            int counter = stateCounter;
            int doubled = (counter ^ 0x43 | counter & 0x43) << 1;
            int negated = -(~counter & 0x43 | counter & ~0x43);
            // doubled is 2*(c | 0x43) and negated is -(c ^ 0x43), and (d & n) + (d | n) is d + n,
            // so stateToggle becomes (stateCounter + 67) % 128.
            stateToggle = ((doubled & negated) + (negated | doubled)) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{factory}, 543875318, -543875318,
                    System.identityHashCode(factory));
            int toggle = stateToggle;
            // This overwrites the stateCounter set by the nested call with (stateToggle + 53) %
            // 128; starting from 0, a pass gives toggle 67, counter 122, then counter 120.
            stateCounter = ((toggle & 0x36) + (toggle | 0x36) - 1) % 128;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1810752107, 1810752108, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 543875318, -543875318, System.identityHashCode(this));
    }
}
