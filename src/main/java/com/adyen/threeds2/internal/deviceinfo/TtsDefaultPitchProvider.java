/*
 * Supplies a TtsDefaultPitch device parameter, built from the stored Application, through Kotlin's
 * zero-argument invoke. invoke and getParameter enter the static dispatch. There, a predicate over
 * the keys picks createParameter, which builds the object, or delegateParameter, which calls
 * dispatch again with getParameter's keys. Both helpers advance two static counters shared across
 * instances modulo 128. Each then checks the parity of the new value in a guard before returning.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.TtsDefaultPitch;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TtsDefaultPitchProvider extends Lambda implements Function0 {
    /**
     * Context for each TtsDefaultPitch built here; set once in the constructor.
     */
    private Application application;
    // Scrambled call counters; their parity picks some guard branches.
    private static int counter = 1;
    private static int lastCounter = 0;

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 858846346, -858846346, System.identityHashCode(this));
    }

    private static Object delegateParameter(Object[] args) {
        TtsDefaultPitchProvider ttsDefaultPitchProvider = (TtsDefaultPitchProvider) args[0];
        int current = counter;
        // Twice (counter | 7) minus (counter ^ 7) is counter + 7, so counter 1 sets lastCounter to
        // 8.
        lastCounter = (((current | 7) << 1) - (current ^ 7)) % 128;
        // Recursive dispatch with getParameter's keys produces the returned parameter.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{ttsDefaultPitchProvider}, 858846346, -858846346, System.identityHashCode(ttsDefaultPitchProvider));
        int i = lastCounter + 3;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 24 / 0;
        }
        return parameter;
    }

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~i3;
        // Yields one int compared with 1: any other value goes to createParameter, and exactly 1
        // goes to delegateParameter.
        if (i * -209 + i2 * -209 + ~(i4 | i5) * 210 + (~(i5 | i6) | ~(i4 | i3)) * 210
                + (~(i | i5 | i3) | ~(i2 | (i4 | i6))) * 210 != 1) {
            return createParameter(args);
        }
        return delegateParameter(args);
    }

    private static Object createParameter(Object[] args) {
        TtsDefaultPitchProvider ttsDefaultPitchProvider = (TtsDefaultPitchProvider) args[0];
        TtsDefaultPitch ttsDefaultPitch = new TtsDefaultPitch(ttsDefaultPitchProvider.application, null, 2, null);
        int i = lastCounter;
        // Simplifies to (lastCounter ^ 7) + 2 * (lastCounter & 7), i.e. lastCounter + 7. From 0
        // this gives 7, which is odd, so the parameter is returned.
        int i2 = (i ^ 7) - ~-(-((i & 7) << 1)) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return ttsDefaultPitch;
    }

    TtsDefaultPitchProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // invoke's keys differ from getParameter's, and the identity hash is passed as the third
        // key.
        return dispatch(new Object[]{this}, -1357575436, 1357575437, System.identityHashCode(this));
    }
}
