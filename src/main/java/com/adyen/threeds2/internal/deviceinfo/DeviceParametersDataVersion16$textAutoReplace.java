/*
 * Supplies a TextAutoReplace system-setting parameter built from the stored Application when this
 * zero-argument Kotlin function is invoked. dispatch sends args to createReplace or resolve, based
 * on an arithmetic test over key, check and hash. resolve calls dispatch again with the arguments
 * getParameter uses and returns that value after a parity test. createReplace performs the
 * construction. Each helper reads the static seed and writes the static lastIndex, and both fields
 * are shared by every instance.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.TextAutoReplace;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link TextAutoReplace} device parameter.
 */
final class DeviceParametersDataVersion16$textAutoReplace extends Lambda implements Function0 {
    private static int lastIndex;
    private static int seed = 1;

    private Application application;

    DeviceParametersDataVersion16$textAutoReplace(Application application) {
        super(0);
        this.application = application;
    }

    private static final Object createReplace(Object[] args) {
        DeviceParametersDataVersion16$textAutoReplace self = (DeviceParametersDataVersion16$textAutoReplace) args[0];
        TextAutoReplace textAutoReplace = new TextAutoReplace(self.application, null, 2, null);
        // Counter bookkeeping; an odd result deliberately throws.
        int current = seed;
        // ((c | 125) << 1) minus c ^ 125 (the masked form, since -126 is ~125) equals c + 125, so
        // from seed 1 next is 126.
        int next = ((current | 125) << 1) - (((~current) & 125) | (current & (-126)));
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return textAutoReplace;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 246677547, -246677547, System.identityHashCode(this));
    }

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$textAutoReplace self = (DeviceParametersDataVersion16$textAutoReplace) args[0];
        int current = seed;
        // ((c & 3) << 1) + (c ^ 3) equals c + 3, so from seed 1 lastIndex becomes 4.
        lastIndex = (((current & 3) << 1) + (current ^ 3)) % 128;
        // The nested call uses getParameter's triple, so obj is whatever that branch yields.
        Object obj = (DeviceParameter) dispatch(new Object[]{self}, 246677547, -246677547, System.identityHashCode(self));
        int updated = seed;
        // Both this expression and next below reduce to updated + 123; with seed 1 this gives 124,
        // and that value's parity decides whether obj is returned.
        lastIndex = ((((updated ^ 123) | (123 & updated)) << 1) - (((~updated) & 123) | (updated & (-124)))) % 128;
        int next = (updated ^ 123) + ((123 & updated) << 1);
        if ((next % 128) % 2 == 0) {
            return obj;
        }
        throw null;
    }

    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object resolve;
        int notKey = ~key;
        int notCheck = ~check;
        int notKeyOrNotCheck = notKey | notCheck;
        int notHash = ~hash;
        // Opaque predicate selecting which implementation runs.
        if ((key * (-1529)) + (check * (-764)) + (((~(check | notKey | hash)) | (~(notKeyOrNotCheck | notHash)) | (~(notCheck | key | hash))) * 765) + (((~notKeyOrNotCheck) | (~(notKey | notHash))) * 1530) + (((~(key | (notCheck | notHash))) | (~(notKey | hash))) * 765) != 1) {
            resolve = createReplace(args);
        } else {
            resolve = resolve(args);
        }
        return resolve;
    }

    @Override
    public final Object invoke() {
        // invoke's check is the negated key plus one, a different pair from the one getParameter
        // passes.
        return dispatch(new Object[]{this}, -1787713874, 1787713875, System.identityHashCode(this));
    }
}
