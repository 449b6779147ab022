/*
 * Produces an InstallNonMarketApps device parameter for the held Application when the lambda is
 * called. invoke hands dispatch a pair summing to 1, which selects the inline wrapper branch. That
 * branch calls dispatch again with a pair summing to 0, which builds the parameter in
 * createParameter. The static counters state and checkState are updated before and after the inner
 * call and are shared by every instance.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$installNonMarketApps extends Lambda implements Function0 {
    private static int checkState = 1;
    private static int state;
    private Application application;

    DeviceParametersDataVersion16$installNonMarketApps(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$installNonMarketApps lambda = (DeviceParametersDataVersion16$installNonMarketApps) args[0];
        InstallNonMarketApps apps = new InstallNonMarketApps(lambda.application, null, null, null, 14, null);
        int current = state;
        // This equals state + 0x25. The wrapper branch changes only checkState before this runs,
        // so from state 0 the sum is 37, which is odd, and the parameter is returned.
        int sum = ((current | 0x25) << 1) - (current ^ 0x25);
        checkState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return apps;
    }

    // Runs the factory or the wrapper, chosen from the key pair.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int notSecond = ~second;
        Object result;
        // Bit by bit, the expression equals first + second and the hash cancels out. A sum other
        // than 1 builds the parameter directly, and a sum of exactly 1 takes the wrapper branch.
        if (first * 367 + second * 367 + (first | second) * -366 + (~(notSecond | hash) | first) * -366
                + (~(first | notSecond | hash) | ~(second | ~first)) * 366 != 1) {
            result = createParameter(args);
        } else {
            DeviceParametersDataVersion16$installNonMarketApps lambda = (DeviceParametersDataVersion16$installNonMarketApps) args[0];
            checkState = (state + 75) % 128;
            result = (DeviceParameter) dispatch(new Object[]{lambda}, 356243244, -356243244,
                    System.identityHashCode(lambda));
            int check = checkState;
            // These steps together add 0xd to checkState, which createParameter has just set. With
            // checkState at 37, the new state is 50.
            int exclusive = check & ~0xd | ~check & 0xd;
            int carry = (check & 0xd) << 1;
            state = ((exclusive ^ carry) + ((carry & exclusive) << 1)) % 128;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 251331146, -251331145, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 356243244, -356243244,
                System.identityHashCode(this));
    }
}
