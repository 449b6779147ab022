/*
 * Supplies a LocationMode device parameter, built from the stored Application, as a Kotlin
 * Function0. invoke and getParameter call the static dispatch with key pairs and the instance's
 * identity hash. A predicate over these keys either constructs LocationMode inline or hands off to
 * delegateParameter, which re-enters dispatch with getParameter's keys. Static counters shared by
 * all instances are stepped modulo 128 on both paths, and their parity selects a guard branch in
 * delegateParameter.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.LocationMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LocationModeProvider extends Lambda implements Function0 {
    /**
     * Context for the LocationMode built in dispatch; set only by the constructor.
     */
    private Application application;
    // Scrambled call counters; their parity picks some guard branches.
    private static int counter = 1;
    private static int lastCounter = 0;

    private static Object delegateParameter(Object[] args) {
        LocationModeProvider locationModeProvider = (LocationModeProvider) args[0];
        int last = lastCounter;
        int i = last & 125;
        // Twice (lastCounter | 125) minus (lastCounter ^ 125) is lastCounter + 125. Starting from
        // 0 this gives 125; that is odd, so the returning branch below is reached.
        int i2 = ((last ^ 125 | i) << 1) - ((last | 125) & ~i);
        counter = i2 % 128;
        int i3 = i2 % 2;
        Object[] nestedArgs = new Object[1];
        if (i3 == 0) {
            nestedArgs[0] = locationModeProvider;
            DeviceParameter deviceParameter = (DeviceParameter) dispatch(nestedArgs, 266859262, -266859262, System.identityHashCode(locationModeProvider));
            throw null;
        }
        nestedArgs[0] = locationModeProvider;
        // Returns whatever the nested dispatch with getParameter's keys produces.
        return (DeviceParameter) dispatch(nestedArgs, 266859262, -266859262, System.identityHashCode(locationModeProvider));
    }

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        Object result;
        // The value is compared with 1; only a result of exactly 1 goes to delegateParameter.
        if (i * 567 + i2 * -565 + (~(i4 | i2) | ~(i4 | i3)) * -566 + ~(i | i5) * 566 + ~(i4 | i5 | i3) * 566 != 1) {
            LocationModeProvider locationModeProvider = (LocationModeProvider) args[0];
            result = new LocationMode(locationModeProvider.application, null, 2, null);
            // counter becomes lastCounter + 95 modulo 128; this is 95 from the initial state.
            counter = (lastCounter + 95) % 128;
        } else {
            result = delegateParameter(args);
        }
        return result;
    }

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 266859262, -266859262, System.identityHashCode(this));
    }

    LocationModeProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Passes a key pair that differs from getParameter's, so the predicate may route invoke
        // and getParameter differently.
        return dispatch(new Object[]{this}, 729115166, -729115165, System.identityHashCode(this));
    }
}
