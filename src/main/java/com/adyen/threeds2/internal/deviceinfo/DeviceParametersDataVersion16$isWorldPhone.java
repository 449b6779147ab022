/*
 * Supplies an IsWorldPhone telephony parameter built from the stored Application when this
 * zero-argument Kotlin function is invoked. dispatch either handles the call inline or delegates
 * to createPhone, depending on an arithmetic test over key, check and hash. The inline branch
 * calls dispatch again with getParameter's arguments, and createPhone constructs the parameter.
 * Both paths rewrite the static seed and lastIndex counters, which all instances share.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.IsWorldPhone;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link IsWorldPhone} device parameter.
 */
final class DeviceParametersDataVersion16$isWorldPhone extends Lambda implements Function0 {
    private static int lastIndex;
    private static int seed = 1;

    private Application application;

    DeviceParametersDataVersion16$isWorldPhone(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1465430829, -1465430828, System.identityHashCode(this));
    }

    private static final Object createPhone(Object[] args) {
        DeviceParametersDataVersion16$isWorldPhone self = (DeviceParametersDataVersion16$isWorldPhone) args[0];
        IsWorldPhone isWorldPhone = new IsWorldPhone(self.application, null, 2, null);
        // Counter bookkeeping; an even result deliberately throws.
        int current = lastIndex;
        int doubled = ((current ^ 89) | (current & 89)) << 1;
        // (~c & 89) | (c & -90) is c ^ 89 because -90 is ~89, so negated is -(c ^ 89), and next
        // equals c + 89; from lastIndex 0 it is 89.
        int negated = -(((~current) & 89) | (current & (-90)));
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return isWorldPhone;
    }

    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object result;
        int notKey = ~key;
        int notHash = ~hash;
        // notKeyOrNotHash and notHashOrNotCheck are reused as shared subterms of the branch test
        // below.
        int notKeyOrNotHash = notKey | notHash;
        int notCheck = ~check;
        int notHashOrNotCheck = notHash | notCheck;
        // Opaque predicate selecting which implementation runs.
        if ((key * (-183)) + (check * (-183)) + (((~(notKeyOrNotHash | check)) | (~(notHashOrNotCheck | key))) * (-184)) + (((~notHashOrNotCheck) | ((~(notKey | notCheck)) | (~notKeyOrNotHash))) * 184) + ((key | check) * 184) != 1) {
            DeviceParametersDataVersion16$isWorldPhone self = (DeviceParametersDataVersion16$isWorldPhone) args[0];
            // The shifted difference reduces to seed + 81, so from seed 1 lastIndex becomes 82.
            lastIndex = (((seed | 82) << 1) - (seed ^ 82) - 1) % 128;
            // The result comes from whichever branch getParameter's key, check and identity-hash
            // triple selects.
            result = (DeviceParameter) dispatch(new Object[]{self}, 1465430829, -1465430828, System.identityHashCode(self));
            // (s & 63) + (s | 63) equals s + 63.
            lastIndex = ((seed & 63) + (seed | 63)) % 128;
        } else {
            result = createPhone(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -504703674, 504703674, System.identityHashCode(this));
    }
}
