/*
 * Builds an AdbEnabled device parameter from the stored Application whenever this zero-argument
 * Kotlin function is invoked. invoke and getParameter both call the static dispatch, which chooses
 * one of two branches by an arithmetic test on its three int arguments. One branch constructs the
 * parameter. The other calls dispatch again with getParameter's arguments and returns that result.
 * The static lastIndex and seed counters are shared by all instances and rewritten modulo 128, but
 * they never feed into the returned object.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AdbEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link AdbEnabled} device parameter.
 */
final class DeviceParametersDataVersion16$adbEnabled extends Lambda implements Function0 {
    private static int lastIndex;
    private static int seed = 1;

    private Application application;

    /**
     * Lambda takes the function's arity, 0 here to match Function0; the application is kept so
     * dispatch can build the parameter from it.
     */
    DeviceParametersDataVersion16$adbEnabled(Application application) {
        super(0);
        this.application = application;
    }

    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object obj;
        int notKey = ~key;
        int notHash = ~hash;
        // Opaque predicate selecting which implementation runs.
        if ((key * 784) + (check * (-782)) + ((~check) * (-783)) + ((~(notKey | notHash | check)) * (-783)) + ((notKey | (~(check | notHash))) * 783) != 1) {
            DeviceParametersDataVersion16$adbEnabled self = (DeviceParametersDataVersion16$adbEnabled) args[0];
            // The parameter gets the application plus null and 2 for its remaining constructor
            // arguments; the counter arithmetic that follows does not change what is returned.
            Object adbEnabled = new AdbEnabled(self.application, null, 2, null);
            int current = lastIndex;
            int common = current & 43;
            int diff = (current | 43) & (~common);
            int carry = -(-(common << 1));
            seed = (((diff | carry) << 1) - (diff ^ carry)) % 128;
            obj = adbEnabled;
        } else {
            DeviceParametersDataVersion16$adbEnabled self = (DeviceParametersDataVersion16$adbEnabled) args[0];
            int current = seed;
            int common = current & 87;
            int union = -(-((current ^ 87) | common));
            lastIndex = (((common | union) << 1) - (union ^ common)) % 128;
            // Re-entering dispatch with getParameter's key, check and identity-hash triple means
            // this branch returns whatever the branch picked for that triple produces.
            Object parameter = (DeviceParameter) dispatch(new Object[]{self}, 1225958270, -1225958270, System.identityHashCode(self));
            lastIndex = (seed + 23) % 128;
            obj = parameter;
        }
        return obj;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1225958270, -1225958270, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1182443912, -1182443911, System.identityHashCode(this));
    }
}
