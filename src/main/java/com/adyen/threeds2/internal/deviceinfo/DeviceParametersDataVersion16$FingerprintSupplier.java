/*
 * Supplies a build Fingerprint parameter, which needs no Application, through one shared instance.
 * dispatch's test reduces to first + second: any sum other than 1 constructs the Fingerprint, and
 * a sum of exactly 1 dispatches again with a zero-sum pair. invoke passes a pair summing to 1 and
 * so takes two dispatch calls; parameter() passes the zero-sum pair and takes one. The static
 * flowState and flowStep are rewritten from each other on each route.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Fingerprint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$FingerprintSupplier extends Lambda implements Function0 {
    private static int flowState = 1;
    public static final DeviceParametersDataVersion16$FingerprintSupplier INSTANCE = new DeviceParametersDataVersion16$FingerprintSupplier();
    private static int flowStep;

    static {
        // flowState + 9 is 10 at class load, so flowStep starts at 10.
        int i = flowState + 9;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 99 / 0;
        }
    }

    DeviceParametersDataVersion16$FingerprintSupplier() {
        super(0);
    }

    // The key arguments select the branch: create the parameter directly or dispatch again.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int i3 = ~first;
        int i4 = ~second;
        int i5 = ~third;
        int i6 = ~(third | first);
        DeviceParameter parameter;
        // Summed over every bit pattern this equals first + second with third cancelling, so the
        // clock or hash value passed as third never changes the branch.
        if (first * -519 + second * 521 + (~(second | third) | ~(i3 | i4 | i5)) * 520 + (~(i4 | i5) | i6) * -1040
                + (~(first | i4) | ~(i3 | i5) | i6) * 520 != 1) {
            parameter = new Fingerprint();
            int step = flowStep;
            int i7 = (step ^ 0x47 | step & 0x47) << 1;
            int i8 = -(~step & 0x47 | step & ~0x47);
            // i7 is 2*(step | 0x47) and i8 is -(step ^ 0x47); ((i7 | i8) << 1) - (i8 ^ i7) is i7 +
            // i8, which is step + 0x47, so a flowStep of 10 gives a flowState of 81.
            flowState = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
        } else {
            DeviceParametersDataVersion16$FingerprintSupplier trace = (DeviceParametersDataVersion16$FingerprintSupplier) args[0];
            int i7 = flowState + 28;
            // ~i7 + (i7 << 1) is i7 - 1, so flowStep becomes flowState + 27 modulo 128 before the
            // nested build reads it.
            flowStep = (~i7 + (i7 << 1)) % 128;
            parameter = (DeviceParameter) dispatch(new Object[0], 961970286, -961970286,
                    (int) System.currentTimeMillis());
            flowState = (flowStep + 107) % 128;
        }
        return parameter;
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], 961970286, -961970286,
                (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        // -878126361 + 878126362 is 1, which routes invoke to the else branch; that branch builds
        // the Fingerprint through a second dispatch.
        return dispatch(new Object[]{this}, -878126361, 878126362, System.identityHashCode(this));
    }
}
