/*
 * Supplies a NetworkCountryIso device parameter, built from the stored Application, each time it
 * is invoked as a Kotlin Function0. Every entry goes through dispatch, whose selector adds up to i
 * + i2, so the third key never changes the route. invoke passes keys that add to 0 and so reaches
 * resolveParameter. That method calls dispatch again with keys that add to 1, which reaches
 * createNetworkCountryIso. The static counters state and seed are rewritten along the way but
 * never feed into the returned parameter.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.NetworkCountryIso;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@code NetworkCountryIso} parameter provider.
 */
final class NetworkCountryIsoProvider extends Lambda implements Function0 {

    /** Internal counters updated on each call. */
    private static int state = 1;
    private static int seed;

    /** The application context. */
    private Application application;

    /** Creates a provider for the network ISO parameter with the provided {@code application} context. */
    NetworkCountryIsoProvider(final Application application) {
        super(0);
        this.application = application;
    }

    /**
     * Takes the provider from slot 0 and sends it back through dispatch with keys that add to 1,
     * so the factory case builds the result.
     */
    private static Object resolveParameter(Object[] objArr) {
        NetworkCountryIsoProvider networkCountryIsoProvider = (NetworkCountryIsoProvider) objArr[0];
        // With state at its initial 1, i is 54 and seed becomes 54.
        int i = state + 53;
        seed = i % 128;
        int i1 = i % 2;
        Object[] objArr2 = new Object[1];
        if (i1 != 0) {
            objArr2[0] = networkCountryIsoProvider;
            DeviceParameter parameter = (DeviceParameter) dispatch(objArr2, 1919286916, -1919286915,
                    System.identityHashCode(networkCountryIsoProvider));
            throw null;
        }
        objArr2[0] = networkCountryIsoProvider;
        return (DeviceParameter) dispatch(objArr2, 1919286916, -1919286915,
                System.identityHashCode(networkCountryIsoProvider));
    }

    private static Object createNetworkCountryIso(Object[] objArr) {
        NetworkCountryIsoProvider networkCountryIsoProvider = (NetworkCountryIsoProvider) objArr[0];
        // The parameter is built from the Application captured by the constructor of the provider
        // passed in slot 0.
        NetworkCountryIso iso = new NetworkCountryIso(networkCountryIsoProvider.application);
        int i = state;
        // ((i | 12) << 1) - (i ^ 12) equals i + 12, so i2 is state + 11. From the initial state of
        // 1, seed becomes 12.
        int i2 = ((i | 0xc) << 1) - (i ^ 0xc) - 1;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 44 / 0;
        }
        return iso;
    }

    /** Routes the call to the parameter factory or to the resolver, selected by the given keys. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        // For each bit position the terms contribute exactly that bit of i plus that bit of i2, so
        // the selector is i + i2 with int wrapping and i3 cancels out. A sum of 1 builds the
        // parameter; any other sum resolves.
        switch (i * 284 + i2 * -282 + (~(i4 | i2) | ~(i4 | i3)) * -283 + ~(i | i5) * 283 + ~(i4 | i5 | i3) * 283) {
            case 1:
                return createNetworkCountryIso(objArr);
            default:
                return resolveParameter(objArr);
        }
    }

    /** Provides the network ISO parameter. */
    @Override
    public final Object invoke() {
        // 57193602 + -57193602 is 0, so this call goes to resolveParameter rather than straight to
        // the factory.
        return dispatch(new Object[]{this}, 57193602, -57193602, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        // These keys add to 1, so this call goes directly to createNetworkCountryIso.
        return (DeviceParameter) dispatch(new Object[]{this}, 1919286916, -1919286915, System.identityHashCode(this));
    }
}
