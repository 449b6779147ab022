/*
 * Supplies an Is6GhzBandSupported wifi parameter, built from the stored Application, each time
 * invoke runs. Every entry goes through dispatch, whose long sum reduces to key + mask, so the
 * third argument drops out. A pair summing to 1 reaches resolveParameter, and any other pair
 * builds the parameter. invoke passes a pair summing to 1, and resolveParameter calls dispatch
 * again with a pair summing to 0, so one call takes both steps. Each step also moves the two
 * static counters, shared by every instance, by fixed sums kept below 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.Is6GhzBandSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$Is6GhzBandSupportedSupplier extends Lambda implements Function0 {
    private static int lastSequence;
    private static int sequence = 1;
    private Application application;

    DeviceParametersDataVersion16$Is6GhzBandSupportedSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$Is6GhzBandSupportedSupplier lambda = (DeviceParametersDataVersion16$Is6GhzBandSupportedSupplier) args[0];
        int current = sequence;
        // ((x | y) << 1) - (x ^ y) equals x + y, so from the initial sequence of 1 this gives 1 +
        // 49 = 50.
        int next = ((current | 0x31) << 1) - (current ^ 0x31);
        lastSequence = next % 128;
        if (next % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, 423214713, -423214713,
                    System.identityHashCode(lambda));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{lambda}, 423214713, -423214713,
                System.identityHashCode(lambda));
        int last = lastSequence;
        int common = last & 0xd;
        // Adds 13 to lastSequence by splitting the sum into its carry-free bits plus its doubled
        // carries, so 50 becomes 63.
        int updated = ((last | 0xd) & ~common) + (common << 1);
        sequence = updated % 128;
        if (updated % 2 == 0) {
            int trap = 76 / 0;
        }
        return parameter;
    }

    // Opaque key check choosing between building the parameter and the indirect path.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        int notKey = ~key;
        int notMask = ~mask;
        Object result;
        // The terms cancel to key + mask. The pairs used in this file give 0 here for a direct
        // build and 1 for the path through resolveParameter.
        if (key * 678 + mask * -676 + notKey * 677 + (notKey | notMask) * -677 + ~(key | notMask) * 677 != 1) {
            DeviceParametersDataVersion16$Is6GhzBandSupportedSupplier lambda = (DeviceParametersDataVersion16$Is6GhzBandSupportedSupplier) args[0];
            result = new Is6GhzBandSupported(lambda.application, null, 2, null);
            int last = lastSequence;
            // (x & y) + (x | y) is x + y, so this stores lastSequence + 57 modulo 128.
            sequence = ((last & 0x3a) + (last | 0x3a) - 1) % 128;
        } else {
            result = resolveParameter(args);
        }
        return result;
    }

    private DeviceParameter is6GhzBandSupportedParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 423214713, -423214713,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -2096661247, 2096661248, System.identityHashCode(this));
    }
}
