package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.WifiNetworksAvailableNotificationOn;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creates a WifiNetworksAvailableNotificationOn device parameter from the held Application. Here
 * dispatch maps a first + second sum of 1 to createOn and every other sum to resolveParameter, the
 * reverse of the sibling providers. invoke() passes a zero-sum pair and lands in resolveParameter,
 * which dispatches again with a pair summing to 1 to construct the parameter. The static ints
 * counter and seed are rewritten along the way, each from the other, modulo 128.
 */
final class WifiNetworksAvailableNotificationOnProvider extends Lambda implements Function0 {
    private static int counter;
    private static int seed = 1;
    private final Application application;

    WifiNetworksAvailableNotificationOnProvider(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createOn(Object[] args) {
        WifiNetworksAvailableNotificationOnProvider provider = (WifiNetworksAvailableNotificationOnProvider) args[0];
        // args[0] must be a provider, since its application is read here.
        WifiNetworksAvailableNotificationOn wifiNetworksAvailableNotificationOn = new WifiNetworksAvailableNotificationOn(provider.application, null, 2, null);
        int current = seed;
        int sum = ((current | 0x6e) << 1) - (current ^ 0x6e);
        // ~sum + 2*sum equals sum - 1, so next is seed + 0x6e - 1, that is seed + 109.
        int next = ~sum + (sum << 1);
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return wifiNetworksAvailableNotificationOn;
    }

    // The arithmetic on the three ints picks the branch; callers pass fixed values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notFirst = ~first;
        int notThird = ~third;
        // The terms add up to first + second bit by bit. Exactly 1 goes to createOn, and any other
        // sum goes to resolveParameter.
        return first * -1965 + second * 984 + (first | notSecond) * 983 + (~(notSecond | notThird) | notFirst) * -983
                + (~(notFirst | second) | ~(notThird | notFirst)) * 983 != 1
                ? resolveParameter(args) : createOn(args);
    }

    private static Object resolveParameter(Object[] args) {
        WifiNetworksAvailableNotificationOnProvider provider = (WifiNetworksAvailableNotificationOnProvider) args[0];
        int current = counter;
        // Since ~-x equals x - 1, the expression collapses to 2*(current | 0x2b) - (current ^
        // 0x2b), which is counter + 43.
        int next = ((current ^ 0x2b | current & 0x2b) << 1) - ~-(0x2b & ~current | current & ~0x2b) - 1;
        seed = next % 128;
        int parity = next % 2;
        Object[] dispatchArgs = new Object[1];
        DeviceParameter deviceParameter;
        if (parity == 0) {
            dispatchArgs[0] = provider;
            deviceParameter = (DeviceParameter) dispatch(dispatchArgs, -1426409226, 1426409227, System.identityHashCode(provider));
            int unused = 26 / 0;
        } else {
            dispatchArgs[0] = provider;
            // -1426409226 + 1426409227 = 1, so this call ends in createOn.
            deviceParameter = (DeviceParameter) dispatch(dispatchArgs, -1426409226, 1426409227, System.identityHashCode(provider));
        }
        return deviceParameter;
    }

    @Override
    public final Object invoke() {
        // -1234862745 + 1234862745 = 0, so the call routes through resolveParameter first.
        return dispatch(new Object[]{this}, -1234862745, 1234862745, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1426409226, 1426409227, System.identityHashCode(this));
    }
}
