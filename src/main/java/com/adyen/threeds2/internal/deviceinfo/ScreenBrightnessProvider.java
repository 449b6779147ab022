/*
 * Supplies a ScreenBrightness device parameter, built from the stored Application, as a Kotlin
 * Function0. invoke and getParameter both reach the static dispatch, which tests a predicate over
 * its keys and either builds ScreenBrightness inline or calls itself with getParameter's keys and
 * returns that result. Two static counters shared across instances are stepped modulo 128 on each
 * path, without affecting which object comes back.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.ScreenBrightness;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ScreenBrightnessProvider extends Lambda implements Function0 {
    /**
     * Context for each ScreenBrightness created; set only in the constructor.
     */
    private Application application;
    // Scrambled call counters.
    private static int counter = 1;
    private static int lastCounter = 0;

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1743283993, -1743283992, System.identityHashCode(this));
    }

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~(~i | i2);
        int i5 = ~i2;
        int i6 = ~(i5 | i);
        DeviceParameter parameter;
        // The combined value is compared with 1; anything else takes the recursive branch, and
        // exactly 1 constructs directly.
        if (i * 399 + i2 * 399 + (i4 | i6 | ~(i5 | i3)) * 398 + (i | i2) * -1194 + (~(~i3 | i5) | i4 | i6) * 398 != 1) {
            ScreenBrightnessProvider screenBrightnessProvider = (ScreenBrightnessProvider) args[0];
            int current = counter;
            // The xor plus twice the and is counter + 35, so lastCounter goes from counter 1 to
            // 36.
            lastCounter = ((current & ~35 | ~current & 35) + ((current & 35) << 1)) % 128;
            // Re-enters dispatch with getParameter's keys; the object from that call is what this
            // branch returns.
            parameter = (DeviceParameter) dispatch(new Object[]{screenBrightnessProvider}, 1743283993, -1743283992, System.identityHashCode(screenBrightnessProvider));
            int last = lastCounter;
            int i7 = last & 53;
            // counter becomes lastCounter + 53 modulo 128, computed from the value left after the
            // nested call.
            counter = (((last ^ 53 | i7) << 1) - ((last | 53) & ~i7)) % 128;
        } else {
            ScreenBrightnessProvider screenBrightnessProvider = (ScreenBrightnessProvider) args[0];
            ScreenBrightness screenBrightness = new ScreenBrightness(screenBrightnessProvider.application, null, 2, null);
            int last = lastCounter;
            // (lastCounter & 115) plus (lastCounter | 115) is lastCounter + 115, which is 115 from
            // the initial 0.
            counter = ((last & 115) - ~-(-(last | 115)) - 1) % 128;
            parameter = screenBrightness;
        }
        return parameter;
    }

    ScreenBrightnessProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // invoke's keys differ from getParameter's, so the two entry points can take different
        // branches.
        return dispatch(new Object[]{this}, -252104054, 252104054, System.identityHashCode(this));
    }
}
