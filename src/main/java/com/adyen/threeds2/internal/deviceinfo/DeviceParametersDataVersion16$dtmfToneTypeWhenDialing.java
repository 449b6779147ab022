/*
 * Supplies a DtmfToneTypeWhenDialing parameter built from the held Application. dispatch compares
 * key + check with 1: a sum of 1 constructs the parameter, and any other sum recurses once with a
 * pair that does sum to 1. invoke passes a sum of 0, so it takes the recursive branch and returns
 * the object made on the inner call. getParameter passes the summing-to-1 pair and constructs
 * directly. The static state and hint counters are rewritten only on the recursive branch.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneTypeWhenDialing;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$dtmfToneTypeWhenDialing extends Lambda implements Function0 {
    private static int state = 1;
    private static int hint;
    /**
     * Passed to every DtmfToneTypeWhenDialing this lambda constructs.
     */
    private Application application;

    DeviceParametersDataVersion16$dtmfToneTypeWhenDialing(Application application) {
        super(0);
        this.application = application;
    }

    // Obfuscated dispatcher: the key arguments decide which branch runs.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // Per bit, the weighted terms reduce to key + check, so seed never affects the branch.
        int notCheck = ~check;
        int notSeed = ~seed;
        int checkNotKey = ~(notCheck | key);
        DeviceParameter result;
        if (key * 465 + check * -463 + (~(notSeed | key) | (~(notCheck | notSeed) | checkNotKey)) * 464
                + (notCheck | (~key | seed)) * -464 + (~(key | seed) | checkNotKey) * 464 != 1) {
            DeviceParametersDataVersion16$dtmfToneTypeWhenDialing self = (DeviceParametersDataVersion16$dtmfToneTypeWhenDialing) args[0];
            // doubled plus negated equals hint + 45, so with hint still 0, state becomes 45.
            int currentHint = hint;
            int doubled = (currentHint ^ 0x2d | currentHint & 0x2d) << 1;
            int negated = -(~currentHint & 0x2d | currentHint & ~0x2d);
            state = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            result = (DeviceParameter) dispatch(new Object[]{self}, 1376645944, -1376645943,
                    System.identityHashCode(self));
            int updatedHint = hint;
            // both + either equals hint + 105. With hint 0, state becomes 105, and hint itself is
            // never changed on this path.
            int both = updatedHint & 0x69;
            int either = updatedHint ^ 0x69 | both;
            state = ((both ^ either) + ((either & both) << 1)) % 128;
        } else {
            // Reached when key + check is 1, either from getParameter or from the inner call of
            // the branch above.
            DeviceParametersDataVersion16$dtmfToneTypeWhenDialing self = (DeviceParametersDataVersion16$dtmfToneTypeWhenDialing) args[0];
            DtmfToneTypeWhenDialing dialing = new DtmfToneTypeWhenDialing(self.application, null, 2, null);
            System.identityHashCode(self);
            System.identityHashCode(self);
            result = dialing;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1174705802, 1174705802, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1376645944, -1376645943, System.identityHashCode(this));
    }
}
