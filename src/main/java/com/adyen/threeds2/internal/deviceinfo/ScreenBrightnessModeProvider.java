/*
 * Produces a ScreenBrightnessMode device parameter for the Application handed to the constructor,
 * through the zero-argument Function0 interface. invoke's key pair sends dispatch to create, which
 * calls dispatch again with the pair used by get. That second pass builds ScreenBrightnessMode
 * from the stored application. The static counters state and mirror are rewritten from each other
 * at each step.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.ScreenBrightnessMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ScreenBrightnessModeProvider extends Lambda implements Function0 {
    // Bookkeeping counters; their parity decides whether a call throws
    private static int mirror;
    private static int state = 1;
    private Application application;

    ScreenBrightnessModeProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter get() {
        // This pair sums to 1, the only sum for which dispatch builds the parameter directly
        // instead of going to create.
        return (DeviceParameter)dispatch(new Object[]{this}, 1540462930, -1540462929, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1765874440, -1765874440, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The test below equals first + second compared with 1; salt cancels out, so the identity
        // hash passed as salt has no effect on which branch runs.
        int either = first | second;
        int notFirst = ~first;
        int notFirstOrSalt = notFirst | ~salt;
        int neither = ~(salt | either);
        Object result;
        // Arithmetic on the arguments selects the branch to run
        if (first * 503 + second * 503 + either * -502 + (~(~second | notFirst) | ~notFirstOrSalt | neither) * -502 + (~(notFirstOrSalt | second) | neither) * 502 != 1) {
            result = ScreenBrightnessModeProvider.create(args);
        } else {
            ScreenBrightnessModeProvider screenBrightnessModeProvider = (ScreenBrightnessModeProvider)args[0];
            ScreenBrightnessMode mode = new ScreenBrightnessMode(screenBrightnessModeProvider.application, null, 2, null);
            int current = mirror;
            int shared = current & 0x6b;
            int combined = current | 0x6b;
            // ((shared | combined) << 1) - (combined ^ shared) is shared + combined, that is
            // mirror + 0x6b; with mirror at 0, state becomes 107.
            state = (((shared | combined) << 1) - (combined ^ shared)) % 128;
            result = mode;
        }
        return result;
    }

    private static Object create(Object[] args) {
        ScreenBrightnessModeProvider screenBrightnessModeProvider = (ScreenBrightnessModeProvider)args[0];
        // state is set here before the nested dispatch, whose else branch then overwrites it
        // again.
        state = (mirror + 87) % 128;
        DeviceParameter deviceParameter = (DeviceParameter)ScreenBrightnessModeProvider.dispatch(new Object[]{screenBrightnessModeProvider}, 1540462930, -1540462929, System.identityHashCode(screenBrightnessModeProvider));
        int current = mirror;
        int shared = current & 0x75;
        int exclusive = (current | 0x75) & ~shared;
        int doubled = -(-(shared << 1));
        // next comes to mirror + 0x75; with mirror at 0 that is 117, so state becomes 117.
        int next = ((exclusive | doubled) << 1) - (exclusive ^ doubled);
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return deviceParameter;
    }
}
