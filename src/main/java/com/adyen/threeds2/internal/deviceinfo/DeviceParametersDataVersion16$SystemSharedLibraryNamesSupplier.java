/*
 * Creates a GetSystemSharedLibraryNames parameter for the captured Application on each invoke.
 * dispatch builds the parameter when key + offset differs from 1 and defers to createChecked when
 * it equals 1. Invoke's pair sums to 1, and createChecked calls back with a pair summing to 0. The
 * static counters start at 1 and 0 and are rewritten modulo 128 in a fixed order around that
 * nested call.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager.GetSystemSharedLibraryNames;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SystemSharedLibraryNamesSupplier extends Lambda implements Function0 {
    private static int counter = 1;
    private static int shadowCounter;
    private Application application;

    DeviceParametersDataVersion16$SystemSharedLibraryNamesSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createChecked(Object[] args) {
        DeviceParametersDataVersion16$SystemSharedLibraryNamesSupplier supplier = (DeviceParametersDataVersion16$SystemSharedLibraryNamesSupplier) args[0];
        int current = shadowCounter;
        int flipped = current ^ 0x17;
        int doubled = (current & 0x17 | flipped) << 1;
        int negated = -flipped;
        // Reduces to shadowCounter + 23. On the first invoke that is 23, which is odd, so the
        // later dispatch call supplies the result.
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        counter = next % 128;
        if (next % 2 == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -1812321788, 1812321788,
                    System.identityHashCode(supplier));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -1812321788, 1812321788,
                System.identityHashCode(supplier));
        int latest = counter;
        // (latest & 0x24) + (latest | 0x24) equals latest + 36, so this stores counter + 35, which
        // is 58 after the first invoke.
        shadowCounter = ((latest & 0x24) + (latest | 0x24) - 1) % 128;
        return parameter;
    }

    /**
     * Only the sum of key and offset matters; the salt terms cancel.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        int notSalt = ~salt;
        int notOffset = ~offset;
        Object result;
        // Mixed boolean-arithmetic predicate that picks the branch from the keys
        if (key * 758 + offset * -756 + (key | notSalt) * -757 + ~(notOffset | key | salt) * 1514
                + (~(key | offset | salt) | (~(notSalt | notOffset) | ~(~key | notOffset))) * 757 != 1) {
            DeviceParametersDataVersion16$SystemSharedLibraryNamesSupplier supplier = (DeviceParametersDataVersion16$SystemSharedLibraryNamesSupplier) args[0];
            result = new GetSystemSharedLibraryNames(supplier.application);
            int current = counter;
            int flipped = current & ~0x15 | ~current & 0x15;
            int carry = -(-((current & 0x15) << 1));
            // flipped + carry equals counter + 21, so with counter at 23, shadowCounter becomes 44
            // before createChecked overwrites it.
            shadowCounter = ((flipped & carry) + (carry | flipped)) % 128;
        } else {
            result = createChecked(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1613514869, -1613514868, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1812321788, 1812321788, System.identityHashCode(this));
    }
}
