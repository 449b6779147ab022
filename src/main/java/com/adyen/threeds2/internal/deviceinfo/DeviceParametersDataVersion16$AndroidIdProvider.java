/*
 * Wraps construction of an AndroidId device parameter, built from the held Application, in a
 * no-argument Kotlin function. Both invoke and parameter put this instance in a one-element array
 * and call the static dispatch with fixed keys. Depending on those keys, dispatch either builds
 * the AndroidId or goes through redispatch, which calls dispatch again. Each path also updates two
 * static counters that all instances share.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AndroidIdProvider extends Lambda implements Function0 {
    /**
     * Only read in this class and never assigned, so it stays 1 for every counter update below.
     */
    private static int controlSeed = 1;
    /**
     * Written on each path as a value reduced modulo 128 and never read in this class.
     */
    private static int controlState;
    private Application application;

    DeviceParametersDataVersion16$AndroidIdProvider(Application application) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.application = application;
    }

    // The key arguments form an opaque predicate that picks between building the parameter and re-entering here.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        Object result;
        if (x * 1649 + y * 825 + (x | notY) * -824 + (y | x) * -1648 + (~x | notY) * 824 != 1) {
            // args[0] must be an instance of this class, or the cast throws ClassCastException.
            DeviceParametersDataVersion16$AndroidIdProvider provider = (DeviceParametersDataVersion16$AndroidIdProvider) args[0];
            // The null and 2 pass straight to AndroidId; only the application comes from this
            // provider.
            result = new AndroidId(provider.application, null, 2, null);
            // With controlSeed at 1, next is 75, and ~75 + 150 = -76 + 150 = 74, so controlState
            // becomes 74.
            int next = controlSeed + 74;
            controlState = (~next + (next << 1)) % 128;
        } else {
            result = redispatch(args);
        }
        return result;
    }

    private static Object redispatch(Object[] args) {
        DeviceParametersDataVersion16$AndroidIdProvider provider = (DeviceParametersDataVersion16$AndroidIdProvider) args[0];
        int seed = controlSeed;
        // With controlSeed at 1: low is 1, high is 77, and next is 154 - 76 = 78, so controlState
        // is 78 and parity is 0.
        int low = seed & 0x4d;
        int high = -(-(seed ^ 0x4d | low));
        int next = ((low | high) << 1) - (high ^ low);
        controlState = next % 128;
        int parity = next % 2;
        Object[] innerArgs = new Object[1];
        if (parity != 0) {
            innerArgs[0] = provider;
            DeviceParameter parameter = (DeviceParameter) dispatch(innerArgs,
                    1237490579, -1237490579, System.identityHashCode(provider));
            throw null;
        }
        // With parity 0 this is the path taken: re-enter dispatch with the key pair parameter()
        // also uses, and return its result.
        innerArgs[0] = provider;
        return (DeviceParameter) dispatch(innerArgs, 1237490579, -1237490579,
                System.identityHashCode(provider));
    }

    @Override
    public final Object invoke() {
        // This key pair differs from the one parameter() and redispatch pass; the identity hash
        // only fills the third key.
        return dispatch(new Object[]{this}, 2093238123, -2093238122,
                System.identityHashCode(this));
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1237490579, -1237490579,
                System.identityHashCode(this));
    }
}
