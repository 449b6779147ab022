/*
 * Supplies an IsPreferredNetworkOffloadSupported device parameter, built from the stored
 * Application, through Kotlin's zero-argument invoke. invoke and getParameter both enter the
 * static dispatch, and the key predicate sends the call either to createParameter, which builds
 * the object, or to delegateParameter, which calls dispatch again with getParameter's keys. Two
 * static counters shared across instances are advanced modulo 128 along the way. Their parity
 * decides which guard branch runs after the value is produced.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsPreferredNetworkOffloadSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class IsPreferredNetworkOffloadSupportedProvider extends Lambda implements Function0 {
    /**
     * Context passed to the constructed parameter; assigned once in the constructor.
     */
    private Application application;
    // Scrambled call counters; their parity picks some guard branches.
    private static int counter = 0;
    private static int savedCounter = 1;

    private static Object delegateParameter(Object[] args) {
        IsPreferredNetworkOffloadSupportedProvider isPreferredNetworkOffloadSupportedProvider = (IsPreferredNetworkOffloadSupportedProvider) args[0];
        int current = savedCounter;
        // The xor plus the doubled and is an addition, so counter becomes savedCounter + 107
        // modulo 128. The initial savedCounter of 1 gives 108, which is even.
        int i = (current ^ 107) + ((current & 107) << 1);
        counter = i % 128;
        int i2 = i % 2;
        // Holds the instance for the nested dispatch call; both parity branches fill it and call
        // dispatch the same way.
        Object[] nestedArgs = new Object[1];
        DeviceParameter parameter;
        if (i2 != 0) {
            nestedArgs[0] = isPreferredNetworkOffloadSupportedProvider;
            parameter = (DeviceParameter) dispatch(nestedArgs, 1349027313, -1349027313, System.identityHashCode(isPreferredNetworkOffloadSupportedProvider));
            int i3 = 81 / 0;
        } else {
            nestedArgs[0] = isPreferredNetworkOffloadSupportedProvider;
            parameter = (DeviceParameter) dispatch(nestedArgs, 1349027313, -1349027313, System.identityHashCode(isPreferredNetworkOffloadSupportedProvider));
        }
        return parameter;
    }

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        // One int compared with 1: any other value builds the parameter directly, and exactly 1
        // takes the indirect route.
        if (i * -55 + i2 * -55 + (~(i | i3) | i2) * 56 + ~(i | i2) * -56 + (i | ~(i2 | ~i3)) * 56 != 1) {
            return createParameter(args);
        }
        return delegateParameter(args);
    }

    private static Object createParameter(Object[] args) {
        IsPreferredNetworkOffloadSupportedProvider isPreferredNetworkOffloadSupportedProvider = (IsPreferredNetworkOffloadSupportedProvider) args[0];
        // Built afresh on every call; no instance is cached, so repeated invokes give separate
        // objects.
        IsPreferredNetworkOffloadSupported parameter = new IsPreferredNetworkOffloadSupported(isPreferredNetworkOffloadSupportedProvider.application, null, 2, null);
        int current = counter;
        int i = current & 125;
        // i2 equals (counter & 125) + (counter | 125), which is counter + 125. With counter 0 this
        // is 125, which is odd, so the parameter is returned.
        int i2 = i - ~(current ^ 125 | i) - 1;
        savedCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1349027313, -1349027313, System.identityHashCode(this));
    }

    IsPreferredNetworkOffloadSupportedProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Uses a key pair different from getParameter's and passes the identity hash as the third
        // key.
        return dispatch(new Object[]{this}, 410518241, -410518240, System.identityHashCode(this));
    }
}
