/*
 * Wraps construction of a NetworkId device parameter, built from the held Application, in a
 * no-argument Kotlin function. Both invoke and parameter pass this instance and fixed keys to the
 * static dispatch. Depending on those keys, dispatch either calls createNetworkId or calls
 * redispatch. redispatch re-enters dispatch with the keys parameter() uses and returns whatever
 * that call produces. The static controlSeed is only read here and controlState is only written,
 * each as a sum reduced modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$NetworkIdProvider extends Lambda implements Function0 {
    private static int controlSeed = 1;
    private static int controlState;
    private Application application;

    DeviceParametersDataVersion16$NetworkIdProvider(Application application) {
        super(0);
        this.application = application;
    }

    /**
     * Returns dispatch's result cast to DeviceParameter, using the same keys that redispatch
     * passes on re-entry.
     */
    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 187425901, -187425900, System.identityHashCode(this));
    }

    // The key arguments form an opaque predicate that picks between building the parameter and re-entering here.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        int notZ = ~z;
        int norNotZX = ~(notZ | x);
        // Unlike the sibling providers, a result other than 1 leads to redispatch here and a
        // result of 1 leads to the builder.
        return x * -711 + y * 713 + (~(notY | x) | norNotZX) * -712 + (~(x | y | z) | ~(notY | notZ | x)) * -712
                + (notY | norNotZX) * 712 != 1 ? redispatch(args) : createNetworkId(args);
    }

    private static Object redispatch(Object[] args) {
        // args[0] must be an instance of this class; the cast fails on anything else.
        DeviceParametersDataVersion16$NetworkIdProvider provider = (DeviceParametersDataVersion16$NetworkIdProvider) args[0];
        // With controlSeed at 1: low is 1, seed ^ 0x27 | low is 39, and next is 1 - (-40) - 1 =
        // 40. So controlState is 40, the parity is even, and control reaches the second call.
        int seed = controlSeed;
        int low = seed & 0x27;
        int next = low - ~(seed ^ 0x27 | low) - 1;
        controlState = next % 128;
        if (next % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, 187425901, -187425900,
                    System.identityHashCode(provider));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, 187425901, -187425900,
                System.identityHashCode(provider));
        // With controlSeed at 1: low1 is 1, (1 | 0x61) & ~1 is 96, and 96 + 2 gives next1 = 98. So
        // controlState is 98 and the parameter is returned.
        int seed1 = controlSeed;
        int low1 = seed1 & 0x61;
        int next1 = ((seed1 | 0x61) & ~low1) + (low1 << 1);
        controlState = next1 % 128;
        if (next1 % 2 != 0) {
            int quotient = 75 / 0;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -622805410, 622805410, System.identityHashCode(this));
    }

    private static Object createNetworkId(Object[] args) {
        DeviceParametersDataVersion16$NetworkIdProvider provider = (DeviceParametersDataVersion16$NetworkIdProvider) args[0];
        // Only the application is taken from the provider; the null and 2 pass straight to
        // NetworkId.
        NetworkId id = new NetworkId(provider.application, null, 2, null);
        // With controlSeed at 1: low is 1, mixed is 8, doubled is 2, and next is (8 & 2) + (8 | 2)
        // = 10. So controlState is 10 and the even parity returns id.
        int seed = controlSeed;
        int low = seed & 9;
        int mixed = (seed | 9) & ~low;
        int doubled = low << 1;
        int next = (mixed & doubled) + (mixed | doubled);
        controlState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return id;
    }
}
