/*
 * Wraps construction of a ScreenOffTimeout device parameter, built from the held Application, in a
 * no-argument Kotlin function. invoke and parameter pass this instance with different key pairs to
 * the static dispatch. Depending on those keys, dispatch either builds the parameter directly or
 * re-enters itself with parameter()'s keys and returns that result. Each branch rewrites the
 * shared static controlState from controlSeed, which nothing in this class assigns after it is set
 * to 1.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.ScreenOffTimeout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$ScreenOffTimeoutProvider extends Lambda implements Function0 {
    private static int controlSeed = 1;
    private static int controlState;
    private Application application;

    DeviceParametersDataVersion16$ScreenOffTimeoutProvider(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments form an opaque predicate that picks between building the parameter and re-entering here.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        int notZ = ~z;
        DeviceParameter parameter;
        if (x * 319 + y * -317 + (~(~x | z) | notY) * -318 + (~(notY | z) | ~(notZ | x | y)) * 318
                + (~(x | y | z) | ~(notY | notZ | x)) * 318 != 1) {
            // args[0] must be an instance of this class, since the cast and the application read
            // depend on it.
            DeviceParametersDataVersion16$ScreenOffTimeoutProvider provider = (DeviceParametersDataVersion16$ScreenOffTimeoutProvider) args[0];
            // Only the application comes from the provider; the null and 2 go to ScreenOffTimeout
            // unchanged.
            parameter = new ScreenOffTimeout(provider.application, null, 2, null);
            // With controlSeed at 1, (1 & 0x69) + (1 | 0x69) is 1 + 105, so controlState becomes
            // 106.
            int seed = controlSeed;
            controlState = ((seed & 0x69) + (seed | 0x69))
                    % 128;
        } else {
            DeviceParametersDataVersion16$ScreenOffTimeoutProvider provider = (DeviceParametersDataVersion16$ScreenOffTimeoutProvider) args[0];
            // With controlSeed at 1: low is 1 and high is 75, so controlState becomes 1 + 75 = 76.
            int seed = controlSeed;
            int low = seed & 0x4b;
            int high = seed | 0x4b;
            controlState = ((low & high) + (high | low)) % 128;
            // Re-enters with the keys parameter() uses, so this branch returns whatever dispatch
            // builds for them.
            parameter = (DeviceParameter) dispatch(new Object[]{provider}, -703888250, 703888250,
                    System.identityHashCode(provider));
            int seed1 = controlSeed;
            // With controlSeed at 1, (37 << 1) - 36 gives 38, so controlState ends at 38.
            controlState = (((seed1 | 0x25) << 1)
                    - (seed1 ^ 0x25)) % 128;
        }
        return parameter;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -703888250, 703888250,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -538177154, 538177155, System.identityHashCode(this));
    }
}
