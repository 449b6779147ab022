/*
 * Supplies a TextAutoPunctuate device parameter, built from the stored Application, as a Kotlin
 * Function0. invoke and getParameter both go through the static dispatch. Its key predicate either
 * builds TextAutoPunctuate directly or calls dispatch again with getParameter's keys and hands
 * back that result. Two static counters shared across instances are updated modulo 128 on each
 * path but never decide what is returned.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.TextAutoPunctuate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TextAutoPunctuateProvider extends Lambda implements Function0 {
    /**
     * Context passed to each TextAutoPunctuate; assigned only in the constructor.
     */
    private Application application;
    // Scrambled call counters.
    private static int counter = 0;
    private static int lastCounter = 1;

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1532182340, 1532182341, System.identityHashCode(this));
    }

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~(i4 | i5);
        DeviceParameter parameter;
        // The value is compared with 1; equality builds the parameter, and any other value
        // recurses.
        if (i * -575 + i2 * -575 + (~(i5 | i3) | i6) * 576 + (~(i | (~i3 | i5)) | ~(i2 | i4)) * 576 + i6 * 576 != 1) {
            TextAutoPunctuateProvider textAutoPunctuateProvider = (TextAutoPunctuateProvider) args[0];
            int current = lastCounter;
            // The xor plus twice the and, minus one, gives lastCounter + 117, so the initial 1
            // yields 118.
            counter = ((current ^ 118) + ((current & 118) << 1) - 1) % 128;
            // Nested dispatch with getParameter's keys supplies the parameter returned from this
            // branch.
            parameter = (DeviceParameter) dispatch(new Object[]{textAutoPunctuateProvider}, -1532182340, 1532182341, System.identityHashCode(textAutoPunctuateProvider));
            int i7 = lastCounter + 122;
            // ~i7 + 2 * i7 equals i7 - 1, so counter ends at lastCounter + 121 modulo 128.
            counter = (~i7 + (i7 << 1)) % 128;
        } else {
            TextAutoPunctuateProvider textAutoPunctuateProvider = (TextAutoPunctuateProvider) args[0];
            TextAutoPunctuate punctuate = new TextAutoPunctuate(textAutoPunctuateProvider.application, null, 2, null);
            // -2 - ~x is x - 1, so counter becomes lastCounter + 75. From lastCounter 1 that is
            // 76.
            counter = (-2 - ~(lastCounter + 76)) % 128;
            parameter = punctuate;
        }
        return parameter;
    }

    TextAutoPunctuateProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Key pair differs from getParameter's; the identity hash is the third key.
        return dispatch(new Object[]{this}, -126495528, 126495528, System.identityHashCode(this));
    }
}
