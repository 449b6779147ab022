/*
 * Supplies a DeviceName parameter built from the stored Application, as a Kotlin zero-argument
 * function. dispatch uses its first two int arguments to choose between a branch that recurses and
 * createName. invoke takes the recursing branch, whose nested call goes to createName and returns
 * the DeviceName it builds. compatState is recomputed from nextState modulo 128 on each path, and
 * both are static ints shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.DeviceName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DeviceNameSupplier extends Lambda implements Function0 {
    private static int compatState = 1;
    private static int nextState;
    /**
     * Context given to each DeviceName that createName builds.
     */
    private Application application;

    DeviceParametersDataVersion16$DeviceNameSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the branch through an opaque arithmetic predicate.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int ab = a | b;
        int notA = ~a;
        int notAOrC = notA | ~c;
        int notCOrAb = ~(c | ab);
        Object result;
        // Checked per bit, the test reduces to a + b, and c has no effect. invoke's pair -10148811
        // and 10148811 sums to 0 and recurses. The nested pair -1193448912 and 1193448913 sums to
        // 1, so it reaches createName.
        if (a * 503 + b * 503 + ab * -502 + (~(~b | notA) | ~notAOrC | notCOrAb) * -502 + (~(notAOrC | b) | notCOrAb) * 502 != 1) {
            DeviceParametersDataVersion16$DeviceNameSupplier self = (DeviceParametersDataVersion16$DeviceNameSupplier) args[0];
            int next = DeviceParametersDataVersion16$DeviceNameSupplier.nextState;
            int m1 = next & 0x49;
            int m2 = next | 0x49;
            // Here m1 | m2 is m2 and m2 ^ m1 is nextState ^ 0x49, so the result is nextState + 73;
            // the initial 0 gives 73.
            compatState = (((m1 | m2) << 1) - (m2 ^ m1)) % 128;
            result = (DeviceParameter) dispatch(new Object[]{self}, -1193448912, 1193448913, System.identityHashCode(self));
            int next1 = DeviceParametersDataVersion16$DeviceNameSupplier.nextState;
            // ((x | 0x24) << 1) - (x ^ 0x24) - 1 equals nextState + 35.
            compatState = (((next1 | 0x24) << 1) - (next1 ^ 0x24) - 1) % 128;
        } else {
            result = createName(args);
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -10148811, 10148811, System.identityHashCode(this));
    }

    private static Object createName(Object[] args) {
        DeviceParametersDataVersion16$DeviceNameSupplier self = (DeviceParametersDataVersion16$DeviceNameSupplier) args[0];
        DeviceName name = new DeviceName(self.application, null, 2, null);
        int next = DeviceParametersDataVersion16$DeviceNameSupplier.nextState;
        // The xor plus twice the and gives nextState + 0x69, and the -~-(-z) - 1 tail leaves that
        // unchanged, so i is nextState + 105; from 0 this is 105, which is odd.
        int i = (next & ~0x69 | ~next & 0x69) - ~-(-((next & 0x69) << 1)) - 1;
        compatState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return name;
    }

    private DeviceParameter getParameter() {
        // The pair sums to 1, so dispatch goes straight to createName.
        return (DeviceParameter) dispatch(new Object[]{this}, -1193448912, 1193448913, System.identityHashCode(this));
    }
}
