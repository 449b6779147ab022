/*
 * Supplies a Time12Or24 device parameter for the stored Application. invoke and
 * time12Or24Parameter call dispatch with this instance, a key pair and the identity hash. The
 * integer test sends a result other than 1 to resolveParameter, which calls dispatch again with
 * time12Or24Parameter's keys. A result of exactly 1 goes to createParameter, which builds the
 * value. Any returned value is a new Time12Or24. Both handlers rewrite the static sequence and
 * lastSequence, and the test never reads them.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.Time12Or24;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$Time12Or24Supplier extends Lambda implements Function0 {
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * Passed to the Time12Or24 constructor in createParameter.
     */
    private Application application;

    DeviceParametersDataVersion16$Time12Or24Supplier(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque key check choosing between building the parameter and the indirect path.
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        int notMask = ~mask;
        int notSeed = ~seed;
        return key * 677 + mask * -675 + (key | seed | notMask) * -676 + (~(notMask | key) | ~(notSeed | key)) * 676
                + (~(key | mask | seed) | (~(~key | notMask) | ~(notMask | notSeed))) * 676 != 1 ? resolveParameter(args)
                : createParameter(args);
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$Time12Or24Supplier lambda = (DeviceParametersDataVersion16$Time12Or24Supplier) args[0];
        int last = lastSequence;
        // -2 - ~x is x - 1, and (last & 0x5c) + (last | 0x5c) is last + 92, so sequence becomes
        // lastSequence + 91; from 0, that is 91.
        int next = -2 - ~((last & 0x5c) + (last | 0x5c));
        sequence = next % 128;
        DeviceParameter parameter;
        if (next % 2 == 0) {
            parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -1908158988, 1908158989,
                    System.identityHashCode(lambda));
            int trap = 90 / 0;
        } else {
            // These keys must reach createParameter; otherwise resolveParameter would recurse
            // indefinitely.
            parameter = (DeviceParameter) dispatch(new Object[]{lambda}, -1908158988, 1908158989,
                    System.identityHashCode(lambda));
        }
        int current = sequence;
        // This is the sum-and-carry form of current + 57, reduced modulo 128.
        lastSequence = ((current ^ 0x39) + ((current & 0x39) << 1)) % 128;
        return parameter;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$Time12Or24Supplier lambda = (DeviceParametersDataVersion16$Time12Or24Supplier) args[0];
        Time12Or24 time = new Time12Or24(lambda.application, null, 2, null);
        int current = sequence;
        int doubled = (current | 0x2f) << 1;
        int negated = -(current ^ 0x2f);
        // This is doubled + negated, which is 2*(c | 0x2f) - (c ^ 0x2f), equal to c + 47, so
        // lastSequence becomes sequence + 47.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        lastSequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return time;
    }

    private DeviceParameter time12Or24Parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1908158988, 1908158989, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 892432567, -892432567, System.identityHashCode(this));
    }
}
