/*
 * Supplies a SimOperator device parameter, built from the stored Application, through a
 * zero-argument Kotlin function. invoke and getParameter call the static dispatch with key pairs
 * and the identity hash. A predicate over the keys either constructs SimOperator inline or
 * re-enters dispatch with getParameter's keys. Static counters shared by every instance are
 * advanced modulo 128 on both branches and do not affect the result.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimOperator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SimOperatorProvider extends Lambda implements Function0 {
    /**
     * The only constructor input of SimOperator here; set once when the provider is created.
     */
    private Application application;
    // Scrambled call counters.
    private static int counter = 1;
    private static int lastCounter = 0;

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~(i4 | i | i3);
        DeviceParameter parameter;
        // Compared with 1: any other value re-enters dispatch, and exactly 1 constructs the
        // parameter.
        if (i * 477 + i2 * -475 + (~(~i | i2) | i5) * -476 + i5 * 952 + ~(i | (i4 | ~i3)) * 476 != 1) {
            SimOperatorProvider simOperatorProvider = (SimOperatorProvider) args[0];
            int previous = lastCounter;
            // (lastCounter & 57) + (lastCounter | 57) equals lastCounter + 57, so counter becomes
            // 57 from the initial 0.
            counter = ((previous & 57) + (previous | 57)) % 128;
            // The recursive call uses getParameter's key pair; its return value becomes this
            // branch's result.
            parameter = (DeviceParameter) dispatch(new Object[]{simOperatorProvider}, -692430826, 692430827, System.identityHashCode(simOperatorProvider));
            int latest = lastCounter;
            int i6 = latest & 121;
            // (x ^ 121) plus twice (x & 121) is x + 121, taken from lastCounter as it stands after
            // the nested call.
            counter = (((latest | 121) & ~i6) - ~(i6 << 1) - 1) % 128;
        } else {
            SimOperatorProvider simOperatorProvider = (SimOperatorProvider) args[0];
            SimOperator simOperator = new SimOperator(simOperatorProvider.application);
            // counter becomes lastCounter + 117 modulo 128.
            counter = (lastCounter + 117) % 128;
            parameter = simOperator;
        }
        return parameter;
    }

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -692430826, 692430827, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        // Key pair differs from getParameter's, with the identity hash as the third input.
        return dispatch(new Object[]{this}, 1468259698, -1468259698, System.identityHashCode(this));
    }

    SimOperatorProvider(Application application) {
        super(0);
        this.application = application;
    }
}
