/*
 * Supplies, as a Kotlin Function0, the allowed-geolocation-origins device parameter built from the
 * stored Application. invoke and getDeviceParameter go through dispatch. dispatch compares a
 * weighted combination of its three int arguments with 1 and calls either createOrigins, which
 * builds the AllowedGeolocationOrigins, or getParameter, which calls dispatch again with another
 * argument set. The two static counters are shared by all instances and rewritten as calls pass
 * through.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AllowedGeolocationOrigins;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AllowedGeolocationOriginsSupplier extends Lambda implements Function0 {
    /**
     * Reduced modulo 128 each time it is written, as is counter.
     */
    private static int phase;
    private static int counter = 1;

    private Application application;

    DeviceParametersDataVersion16$AllowedGeolocationOriginsSupplier(Application application) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.application = application;
    }

    private static Object getParameter(Object[] args) {
        // Every dispatch call here puts the supplier alone in args[0].
        DeviceParametersDataVersion16$AllowedGeolocationOriginsSupplier supplier = (DeviceParametersDataVersion16$AllowedGeolocationOriginsSupplier) args[0];
        int current = counter;
        int shared = current & 0x4b;
        int differing = (current | 0x4b) & ~shared;
        int carry = -(-(shared << 1));
        int sum = (differing ^ carry) + ((differing & carry) << 1);
        phase = sum % 128;
        if (sum % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -467653972, 467653972,
                    System.identityHashCode(supplier));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -467653972, 467653972,
                System.identityHashCode(supplier));
        int updated = phase;
        int next = (updated ^ 5) + ((updated & 5) << 1);
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    private DeviceParameter getDeviceParameter() {
        // A typed entry point: it casts dispatch's result to DeviceParameter, using the same
        // argument set as getParameter's calls.
        return (DeviceParameter) dispatch(new Object[]{this}, -467653972, 467653972, System.identityHashCode(this));
    }

    private static Object createOrigins(Object[] args) {
        DeviceParametersDataVersion16$AllowedGeolocationOriginsSupplier supplier = (DeviceParametersDataVersion16$AllowedGeolocationOriginsSupplier) args[0];
        // A new AllowedGeolocationOrigins is built from the stored Application on each call;
        // nothing is cached.
        AllowedGeolocationOrigins origins = new AllowedGeolocationOrigins(supplier.application, null, 2,
                null);
        int current = phase;
        int next = ((current ^ 0x75 | current & 0x75) << 1) - ~-(~current & 0x75 | current & ~0x75) - 1;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return origins;
    }

    // Routes to the geolocation origins factory or its wrapper depending on the selector arguments
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        int notKey = ~key;
        int notCheck = ~check;
        // The branch depends only on the three int arguments. Callers pass the supplier as args[0]
        // and its System.identityHashCode as the last argument.
        return key * -947 + check * 949 + (~(notCheck | hash) | notKey) * -948 + ~(~hash | (notKey | notCheck)) * -948 + (key | notCheck) * 948 != 1
                ? createOrigins(args) : getParameter(args);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is returned untyped, as Function0 expects an Object.
        return dispatch(new Object[]{this}, -145493392, 145493393, System.identityHashCode(this));
    }
}
