/*
 * Returns an IsSmsCapable telephony parameter for the stored Application each time invoke runs.
 * dispatch's expression equals a + b, with c cancelling. A total other than 1 goes to
 * createParameter, and a total of 1 goes to createCapable, which does the construction. invoke
 * passes -742591937 + 742591937 = 0, so createParameter runs and calls dispatch with a total of 1
 * to get the parameter it returns. nextState is only read here and keeps its initial 1, while
 * compatState is rewritten at each step.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.IsSmsCapable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$IsSmsCapableSupplier extends Lambda implements Function0 {
    private static int compatState;
    private static int nextState = 1;
    private Application application;

    DeviceParametersDataVersion16$IsSmsCapableSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$IsSmsCapableSupplier self = (DeviceParametersDataVersion16$IsSmsCapableSupplier) args[0];
        int next = DeviceParametersDataVersion16$IsSmsCapableSupplier.nextState;
        // The masked xor plus the doubled shared bits is next + 7, so compatState becomes 8 from
        // nextState 1.
        compatState = ((next & ~7 | ~next & 7) + ((next & 7) << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{self}, -419184007, 419184008, System.identityHashCode(self));
        int next1 = DeviceParametersDataVersion16$IsSmsCapableSupplier.nextState;
        int m1 = next1 & 0x65;
        int negated = -(-(next1 ^ 0x65 | m1));
        // Through the same carry identity this is nextState + 101, which is 102 when nextState is
        // 1.
        int sum = ((m1 | negated) << 1) - (negated ^ m1);
        compatState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -419184007, 419184008, System.identityHashCode(this));
    }

    private static Object createCapable(Object[] args) {
        DeviceParametersDataVersion16$IsSmsCapableSupplier self = (DeviceParametersDataVersion16$IsSmsCapableSupplier) args[0];
        IsSmsCapable capable = new IsSmsCapable(self.application);
        int next = DeviceParametersDataVersion16$IsSmsCapableSupplier.nextState;
        // Equals nextState + 49, so compatState is 50 here before createParameter replaces it with
        // 102.
        int m1 = (next & 0x31) + (next | 0x31);
        compatState = m1 % 128;
        if (m1 % 2 != 0) {
            int unused = 67 / 0;
        }
        return capable;
    }

    // The key arguments select the branch through an opaque arithmetic predicate.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notC = ~c;
        int notAOrC = ~a | notC;
        return a * 370 + b * 370 + (a | b | notC) * -369 + (~notAOrC | b) * -369 + (~(a | c) | ~(~b | a) | ~(b | notAOrC)) * 369 != 1 ? createParameter(args) : createCapable(args);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -742591937, 742591937, System.identityHashCode(this));
    }
}
