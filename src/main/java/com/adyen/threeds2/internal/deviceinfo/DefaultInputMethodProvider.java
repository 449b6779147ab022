/*
 * Supplies a DefaultInputMethod device parameter, built from the stored Application, as a
 * zero-argument Kotlin function. Both invoke and getParameter call the static dispatch with the
 * instance in a one-element array, two integer keys and the instance's identity hash. The key
 * predicate decides whether dispatch builds the parameter itself or calls itself again with
 * getParameter's keys. Two static counters, shared by every instance, are stepped modulo 128 on
 * each path but play no part in choosing what is returned.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.DefaultInputMethod;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultInputMethodProvider extends Lambda implements Function0 {
    /**
     * Context handed to each DefaultInputMethod built here; it is set only in the constructor.
     */
    private Application application;
    // Scrambled call counters.
    private static int counter = 0;
    private static int lastCounter = 1;

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 288768311, -288768310, System.identityHashCode(this));
    }

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = i4 | ~i3;
        int i6 = i2 | i;
        int i7 = ~(i3 | i6);
        DeviceParameter parameter;
        // The whole expression yields one int that is compared with 1. Any other value takes the
        // branch that re-enters dispatch, and exactly 1 builds the parameter directly.
        if (i * 253 + i2 * 253 + (~(~i | i4) | ~i5 | i7) * -252 + i6 * -252 + (~(i | i5) | i7) * 252 != 1) {
            DefaultInputMethodProvider defaultInputMethodProvider = (DefaultInputMethodProvider) args[0];
            int i8 = counter;
            // Sets lastCounter to counter + 49 modulo 128. i10 is twice (counter | 49) and i11 is
            // minus (counter ^ 49), and their sum equals the plain addition, so counter 0 gives
            // 49.
            int i9 = i8 & 49;
            int i10 = (i8 ^ 49 | i9) << 1;
            int i11 = -((i8 | 49) & ~i9);
            lastCounter = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
            // Re-enters dispatch with the key pair getParameter uses and keeps whatever that
            // nested call returns.
            parameter = (DeviceParameter) dispatch(new Object[]{defaultInputMethodProvider}, 288768311, -288768310, System.identityHashCode(defaultInputMethodProvider));
            int current = lastCounter;
            // counter becomes lastCounter + 89 modulo 128, read after the nested call so that any
            // update made there is included.
            counter = (((current | 89) << 1) - (current ^ 89)) % 128;
        } else {
            DefaultInputMethodProvider defaultInputMethodProvider = (DefaultInputMethodProvider) args[0];
            DefaultInputMethod method = new DefaultInputMethod(defaultInputMethodProvider.application, null, 2, null);
            int current = lastCounter;
            // Same add-by-bits form minus one, so counter becomes lastCounter + 47 modulo 128; the
            // initial lastCounter of 1 gives 48.
            counter = (((current | 48) << 1) - (current ^ 48) - 1) % 128;
            parameter = method;
        }
        return parameter;
    }

    DefaultInputMethodProvider(Application application) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Uses a key pair that differs from getParameter's; the identity hash enters the predicate
        // only as its third key.
        return dispatch(new Object[]{this}, -1030471764, 1030471764, System.identityHashCode(this));
    }
}
