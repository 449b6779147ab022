/*
 * Builds the AccelerometerRotation device parameter from the stored Application each time invoke
 * is called. Every path runs through the static dispatch, which looks only at key + offset. A sum
 * of 1 goes to createChecked and any other sum goes to createParameter. createChecked calls
 * dispatch again with a pair that sums to 0, so each invoke ends in createParameter. counter and
 * shadowCounter are static and shared by all instances, and each step rewrites one from the other
 * modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.AccelerometerRotation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AccelerometerRotationSupplier extends Lambda implements Function0 {
    private static int counter = 1;
    private static int shadowCounter;
    private Application application;

    DeviceParametersDataVersion16$AccelerometerRotationSupplier(Application application) {
        super(0);
        this.application = application;
    }

    /**
     * The weighted bitwise terms reduce to key + offset for every salt, so only that sum picks the
     * branch. Invoke's pair gives -2093916731 + 2093916732 = 1 and reaches createChecked, while
     * getParameter's pair gives 0 and reaches createParameter.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        int notOffset = ~offset;
        int notSalt = ~salt;
        int mixed = ~(notSalt | offset);
        int notKey = ~key;
        // Mixed boolean-arithmetic predicate that picks the branch from the keys
        return key * -515 + offset * 517 + (~(notOffset | salt) | ~(notSalt | key) | mixed) * -516
                + (~(salt | (notOffset | notKey)) | ~(notKey | notSalt | offset)) * 516
                + (~(notKey | offset) | mixed) * 516 != 1 ? createParameter(args) : createChecked(args);
    }

    /**
     * This key pair sums to 0, so dispatch builds the parameter directly.
     */
    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 278011582, -278011582,
                System.identityHashCode(this));
    }

    private static Object createChecked(Object[] args) {
        DeviceParametersDataVersion16$AccelerometerRotationSupplier supplier = (DeviceParametersDataVersion16$AccelerometerRotationSupplier) args[0];
        int current = shadowCounter;
        int low = current & 0x77;
        int high = -(-(current ^ 0x77 | low));
        // low plus high equals current + 119. From the starting shadowCounter of 0 this yields
        // 119, which is stored as counter, and its odd parity leads to the final return.
        int next = (low ^ high) + ((high & low) << 1);
        counter = next % 128;
        int parity = next % 2;
        Object[] innerArgs = new Object[1];
        if (parity == 0) {
            innerArgs[0] = supplier;
            DeviceParameter parameter = (DeviceParameter) dispatch(innerArgs, 278011582, -278011582,
                    System.identityHashCode(supplier));
            throw null;
        }
        innerArgs[0] = supplier;
        // Re-enters dispatch with the zero-sum pair and lands in createParameter, which advances
        // shadowCounter from the counter just written.
        return (DeviceParameter) dispatch(innerArgs, 278011582, -278011582, System.identityHashCode(supplier));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$AccelerometerRotationSupplier supplier = (DeviceParametersDataVersion16$AccelerometerRotationSupplier) args[0];
        AccelerometerRotation rotation = new AccelerometerRotation(supplier.application, null, 2, null);
        int current = counter;
        int low = current & 7;
        int high = -(-(current ^ 7 | low));
        // This equals counter + 7. After createChecked has set counter to 119 it gives 126, which
        // is stored as shadowCounter, and the even value lets the new parameter be returned.
        int next = (low & high) + (high | low);
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return rotation;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -2093916731, 2093916732, System.identityHashCode(this));
    }
}
