/*
 * Lazily supplies a GetInstallerPackageName parameter built from the captured Application, as an
 * arity-zero Kotlin Function0. invoke and getParameter pass this instance, a fixed key and check,
 * and its identity hash to the static dispatch. When dispatch's integer expression equals 1, it
 * constructs the parameter directly; otherwise it routes to resolveParameter. resolveParameter
 * re-enters dispatch with getParameter's key pair and returns what that call yields. The static
 * state and counter are shared by all instances and are rewritten mod 128 along the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager.GetInstallerPackageName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16InstallerSupplier extends Lambda implements Function0 {

    DeviceParametersDataVersion16InstallerSupplier(
            Application application
    ) {
        super(0);
        this.application = application;
    }

    private static int state = 1;
    private static int counter;

    private Application application;
    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1367158574, -1367158573,
                System.identityHashCode(this));
    }

    // The key arithmetic selects between building the parameter and re-entering through the counted path.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int notCheck = ~check;
        int notKey = ~key;
        int notSeed = ~seed;
        Object result;
        if (key * -1965 + check * 984 + (key | notCheck) * 983 + (~(notCheck | notSeed) | notKey) * -983 + (~(notKey | check) | ~(notSeed | notKey)) * 983 != 1) {
            result = resolveParameter(args);
        } else {
            DeviceParametersDataVersion16InstallerSupplier supplier = (DeviceParametersDataVersion16InstallerSupplier) args[0];
            GetInstallerPackageName name = new GetInstallerPackageName(supplier.application);
            int current = counter;
            // ((c | 0x23) << 1) - (c ^ 0x23) equals c + 35, so state becomes (counter + 35) % 128;
            // counter 0 gives 35.
            state = (((current | 0x23) << 1) - (current ^ 0x23)) % 128;
            result = name;
        }
        return result;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16InstallerSupplier supplier = (DeviceParametersDataVersion16InstallerSupplier) args[0];
        int current = state;
        // -2 - ~x is x - 1 and the inner sum is state + 92, so counter becomes (state + 91) % 128;
        // state 1 gives 92.
        counter = (-2 - ~((current & 0x5c) + (current | 0x5c))) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 1367158574, -1367158573,
                System.identityHashCode(supplier));
        int next = counter;
        int low = next & 0x6d;
        int mixed = ((next | 0x6d) & ~low) + (low << 1);
        state = mixed % 128;
        if (mixed % 2 == 0) {
            int fault = 32 / 0;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -918136773, 918136773, System.identityHashCode(this));
    }

}
