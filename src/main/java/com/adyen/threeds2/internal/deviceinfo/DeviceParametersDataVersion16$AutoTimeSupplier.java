/*
 * Supplies an AutoTime device parameter, built from the stored Application, as a Kotlin
 * zero-argument function. invoke and the private helper both go through dispatch, which chooses
 * between createTime and getParameter from its first two int arguments alone. The path from invoke
 * first reaches getParameter, which calls dispatch again with a second key pair and so reaches
 * createTime. The static ints phase and counter are shared by every instance, and each helper
 * rewrites one of them modulo 128 from the other.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AutoTime;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AutoTimeSupplier extends Lambda implements Function0 {
    /**
     * Shared by all instances: createTime derives counter from phase and getParameter derives
     * phase from counter, so each value depends on earlier calls from any instance.
     */
    private static int phase;
    private static int counter = 1;

    /**
     * The context handed to each AutoTime that createTime builds.
     */
    private Application application;

    DeviceParametersDataVersion16$AutoTimeSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createTime(Object[] args) {
        DeviceParametersDataVersion16$AutoTimeSupplier supplier = (DeviceParametersDataVersion16$AutoTimeSupplier) args[0];
        AutoTime time = new AutoTime(supplier.application, null, 2, null);
        int current = phase;
        int shared = current & 0x3f;
        int doubled = (current ^ 0x3f | shared) << 1;
        int negated = -((current | 0x3f) & ~shared);
        // (x & y) + (x | y) equals x + y, so sum is doubled + negated, which works out to phase +
        // 63; with phase at its initial 0 this gives 126 - 63 = 63.
        int sum = (doubled & negated) + (negated | doubled);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return time;
    }

    private DeviceParameter getDeviceParameter() {
        // The key pair sums to 0, so dispatch sends this straight to createTime.
        return (DeviceParameter) dispatch(new Object[]{this}, 999165827, -999165827,
                System.identityHashCode(this));
    }

    // Routes to the auto time factory or its wrapper depending on the selector arguments
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        int notKey = ~key;
        int notHash = ~hash;
        int notCheck = ~check;
        int keyOrNotHash = key | notHash;
        // Checked bit by bit, this sum reduces to key + check, and hash cancels out. invoke passes
        // 547616848 and -547616847, which sum to 1 and reach getParameter. The pair 999165827 and
        // -999165827 sums to 0 and reaches createTime.
        return key * 905 + check * -903 + (~(notKey | hash) | ~(notHash | check)) * -1808 + (~(keyOrNotHash | check) | ~(notKey | notCheck | hash)) * 904
                + (~keyOrNotHash | (~(check | notKey) | ~(hash | notCheck))) * 904 != 1 ? createTime(args) : getParameter(args);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(new Object[]{this}, 547616848, -547616847, System.identityHashCode(this));
    }

    private static Object getParameter(Object[] args) {
        DeviceParametersDataVersion16$AutoTimeSupplier supplier = (DeviceParametersDataVersion16$AutoTimeSupplier) args[0];
        int current = counter;
        // The first part is current ^ 0x4f and the second is twice current & 0x4f, so sum is
        // counter + 79; the initial counter of 1 gives 80.
        int sum = (current & ~0x4f | ~current & 0x4f) + ((current & 0x4f) << 1);
        phase = sum % 128;
        DeviceParameter parameter;
        if (sum % 2 != 0) {
            parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 999165827, -999165827,
                    System.identityHashCode(supplier));
            int trap = 69 / 0;
        } else {
            parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 999165827, -999165827,
                    System.identityHashCode(supplier));
        }
        int updated = phase;
        int differing = updated & ~0x19 | ~updated & 0x19;
        int carry = -(-((updated & 0x19) << 1));
        // differing plus carry is updated + 25, so counter becomes phase + 25 modulo 128, for
        // example 80 + 25 = 105.
        int next = (differing & carry) + (carry | differing);
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return parameter;
    }
}
