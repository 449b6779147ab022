/*
 * Supplies an EnabledAccessibilityServices parameter built from the stored Application. invoke and
 * enabledAccessibilityServicesParameter both go through dispatch, whose key test reduces to key +
 * mask. invoke's pair sums to 0 and lands in resolveParameter, which calls dispatch again with a
 * pair summing to 1 to build the parameter. The static counters sequence and lastSequence are
 * shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.EnabledAccessibilityServices;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$EnabledAccessibilityServicesSupplier extends Lambda implements Function0 {
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Assigned only in the constructor; it is read when the parameter is built in dispatch's else
     * branch.
     */
    private Application application;

    DeviceParametersDataVersion16$EnabledAccessibilityServicesSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque key check choosing between building the parameter and the indirect path.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        // The weighted sum equals key + mask on every bit pattern, and the seed cancels out; a sum
        // of exactly 1 builds the parameter, and anything else goes through resolveParameter.
        int notMask = ~mask;
        int maskAndNotSeed = ~(notMask | seed);
        Object result;
        if (key * -244 + mask * 246 + (~(~seed | notMask) | ~(notMask | key)) * -245 + maskAndNotSeed * -245
                + (key | maskAndNotSeed) * 245 != 1) {
            result = resolveParameter(args);
        } else {
            DeviceParametersDataVersion16$EnabledAccessibilityServicesSupplier lambda = (DeviceParametersDataVersion16$EnabledAccessibilityServicesSupplier) args[0];
            EnabledAccessibilityServices services = new EnabledAccessibilityServices(lambda.application, null,
                    2, null);
            // sequence becomes lastSequence + 107, reduced modulo 128; lastSequence is never
            // written in this class, so this is always 107.
            sequence = (lastSequence + 107) % 128;
            result = services;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        // 1715758437 + -1715758437 is 0, so dispatch takes the resolveParameter route instead of
        // building at once.
        return dispatch(new Object[]{this}, 1715758437, -1715758437, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$EnabledAccessibilityServicesSupplier lambda = (DeviceParametersDataVersion16$EnabledAccessibilityServicesSupplier) args[0];
        int last = lastSequence;
        // (last ^ 0x41) - ~-(-((last & 0x41) << 1)) - 1 simplifies to last + 0x41, so from 0,
        // sequence becomes 65.
        sequence = ((last ^ 0x41) - ~-(-((last & 0x41) << 1)) - 1) % 128;
        // A pair summing to 1 makes dispatch build the EnabledAccessibilityServices in its else
        // branch.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, 26618319, -26618318,
                System.identityHashCode(lambda));
        int next = lastSequence + 55;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    private DeviceParameter enabledAccessibilityServicesParameter() {
        // Uses the same pair as resolveParameter, so the parameter is built in a single dispatch.
        return (DeviceParameter) dispatch(new Object[]{this}, 26618319, -26618318, System.identityHashCode(this));
    }
}
