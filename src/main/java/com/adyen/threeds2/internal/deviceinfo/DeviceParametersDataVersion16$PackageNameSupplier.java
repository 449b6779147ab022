/*
 * Creates a PackageName parameter, one per invoke, for the Application captured at construction.
 * dispatch sends a key + offset sum of 1 to createChecked and any other sum to createParameter.
 * Invoke's pair sums to 1, and createChecked recurses with a pair summing to 0, so invoke returns
 * what createParameter built. counter is only read in this class, so it stays at 1 and only
 * shadowCounter changes between calls.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.PackageName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$PackageNameSupplier extends Lambda implements Function0 {
    private static int shadowCounter;
    private static int counter = 1;
    private Application application;

    DeviceParametersDataVersion16$PackageNameSupplier(Application application) {
        super(0);
        this.application = application;
    }

    /**
     * The weighted bitwise terms collapse to key + offset for any salt, so the identity hash
     * passed by callers never affects the route.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        int notKey = ~key;
        int notSalt = ~salt;
        int notOffset = ~offset;
        int eitherNot = notKey | notOffset;
        // Mixed boolean-arithmetic predicate that picks the branch from the keys
        return key * 868 + offset * 868 + (~(notKey | notSalt) | ~(notOffset | notSalt)) * -867
                + (~eitherNot | ~(notKey | salt) | ~(notOffset | salt)) * -1734
                + (~(key | notOffset | salt) | (~(offset | notKey | salt) | ~(notSalt | eitherNot))) * 867 != 1
                ? createParameter(args)
                : createChecked(args);
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$PackageNameSupplier supplier = (DeviceParametersDataVersion16$PackageNameSupplier) args[0];
        PackageName name = new PackageName(supplier.application);
        int current = counter;
        // Twice the OR minus the XOR equals counter + 75, giving 76 while counter is 1; that even
        // value lets the name be returned.
        int next = ((current ^ 0x4b | current & 0x4b) << 1) - (~current & 0x4b | current & ~0x4b);
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }

    private static Object createChecked(Object[] args) {
        DeviceParametersDataVersion16$PackageNameSupplier supplier = (DeviceParametersDataVersion16$PackageNameSupplier) args[0];
        int current = counter;
        // Reduces to counter + 83, but the nested createParameter call overwrites shadowCounter
        // before anything reads it.
        shadowCounter = (((current | 0x54) << 1) - (current ^ 0x54) - 1) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 1967720978, -1967720978,
                System.identityHashCode(supplier));
        // With counter fixed at 1, counter + 107 is 108, so the even branch returns the nested
        // result and shadowCounter ends at 108.
        int next = counter + 107;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -573187985, 573187986, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1967720978, -1967720978,
                System.identityHashCode(this));
    }
}
