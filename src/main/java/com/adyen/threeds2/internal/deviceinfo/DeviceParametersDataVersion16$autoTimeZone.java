/*
 * Supplies an AutoTimeZone device parameter, built from the held Application, when the lambda is
 * invoked. Every entry point goes through dispatch, whose weighted bit terms reduce to key +
 * check. A pair summing to 1 is routed to buildParameter, and any other sum constructs the
 * parameter directly. invoke passes a pair summing to 1, so it runs buildParameter, which calls
 * dispatch again with a pair summing to 0 to get the object. The static state and hint counters
 * are shared by all instances and are rewritten on each hop.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AutoTimeZone;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$autoTimeZone extends Lambda implements Function0 {
    private static int hint;
    private static int state = 1;
    /**
     * Passed to every AutoTimeZone this lambda constructs.
     */
    private Application application;

    DeviceParametersDataVersion16$autoTimeZone(Application application) {
        super(0);
        this.application = application;
    }

    /**
     * This is the middle hop on the invoke path. From fresh counters, state is 1, so next is 104,
     * hint becomes 104 and the even branch runs.
     */
    private static Object buildParameter(Object[] args) {
        DeviceParametersDataVersion16$autoTimeZone self = (DeviceParametersDataVersion16$autoTimeZone) args[0];
        int next = state + 103;
        hint = next % 128;
        int parity = next % 2;
        Object[] dispatchArgs = new Object[1];
        DeviceParameter parameter;
        if (parity != 0) {
            dispatchArgs[0] = self;
            parameter = (DeviceParameter) dispatch(dispatchArgs, -79431459, 79431459, System.identityHashCode(self));
            int trap = 37 / 0;
        } else {
            dispatchArgs[0] = self;
            parameter = (DeviceParameter) dispatch(dispatchArgs, -79431459, 79431459, System.identityHashCode(self));
        }
        // both is state & 23 and either is state | 23, so sum equals state + 23. After the create
        // branch has set state to 63, sum is 86 and hint becomes 86.
        int currentState = state;
        int both = currentState & 0x17;
        int either = currentState ^ 0x17 | both;
        int sum = (both & either) + (either | both);
        hint = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    // Obfuscated dispatcher: the key arguments decide which branch runs.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // Per bit, the five weighted terms combine to key + check, so seed cancels and only that
        // sum decides the branch.
        int notKey = ~key;
        Object result;
        if (key * -381 + check * 192 + notKey * -191 + (key | ~(check | seed)) * 191
                + (~(notKey | check) | ~(check | ~seed)) * 191 != 1) {
            // Reached when key + check is not 1, as with the pair summing to 0 that buildParameter
            // and getParameter pass.
            DeviceParametersDataVersion16$autoTimeZone self = (DeviceParametersDataVersion16$autoTimeZone) args[0];
            // The null and 2 follow Kotlin's default-argument constructor form, leaving the second
            // constructor parameter at its default.
            result = new AutoTimeZone(self.application, null, 2, null);
            // both + either equals hint + 87, so with hint at 104 state becomes 191 % 128 = 63.
            int currentHint = hint;
            int both = currentHint & 0x57;
            int either = -(-(currentHint | 0x57));
            state = ((both ^ either) + ((either & both) << 1)) % 128;
        } else {
            result = buildParameter(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1609385809, 1609385810, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        // The pair sums to 0, so this constructs the AutoTimeZone in a single dispatch.
        return (DeviceParameter) dispatch(new Object[]{this}, -79431459, 79431459, System.identityHashCode(this));
    }
}
