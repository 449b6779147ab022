/*
 * Supplies the IsDeviceToApRttSupported wifi parameter for the stored Application on each invoke.
 * dispatch picks its branch from a + b alone, since the rest of its sum cancels and c has no
 * effect. Any total other than 1 goes to createParameter, and a total of 1 builds the parameter.
 * invoke sends a total of 0, and createParameter then calls dispatch with 1185153567 + -1185153566
 * = 1, so the build happens on the second pass. Both paths step the shared static counters
 * compatState and nextState modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier extends Lambda implements Function0 {
    private static int compatState;
    private static int nextState = 1;
    private Application application;

    DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier self = (DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier) args[0];
        int next = DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier.nextState;
        int m1 = next & 0x75;
        int m2 = next ^ 0x75 | m1;
        // m2 works out to next | 0x75, and (m1 & m2) + (m2 | m1) is m1 + m2, so sum is next + 117,
        // which is 118 from the initial nextState of 1.
        int sum = (m1 & m2) + (m2 | m1);
        DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier.compatState = sum % 128;
        if (sum % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{self}, 1185153567, -1185153566, System.identityHashCode(self));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{self}, 1185153567, -1185153566, System.identityHashCode(self));
        int compat = DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier.compatState;
        // ((x | y) << 1) - (x ^ y) - 1 is x + y - 1, so nextState becomes compatState + 57 modulo
        // 128; after 118 that is 175 % 128 = 47.
        DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier.nextState = (((compat | 0x3a) << 1) - (compat ^ 0x3a) - 1) % 128;
        return parameter;
    }

    // The key arguments select the branch through an opaque arithmetic predicate.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notB = ~b;
        int notC = ~c;
        Object result;
        // The whole expression equals a + b. invoke's pair totals 0 and getParameter's totals 1.
        if (a * -405 + b * 407 + (~(notB | c) | ~(notC | a | b)) * -406 + ~(notB | notC | a) * -406 + (~(~a | c) | ~(b | notC)) * 406 != 1) {
            result = createParameter(args);
        } else {
            DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier self = (DeviceParametersDataVersion16$IsDeviceToApRttSupportedSupplier) args[0];
            IsDeviceToApRttSupported supported = new IsDeviceToApRttSupported(self.application, null, 2, null);
            // Adds 111 to compatState modulo 128, so 118 gives 229 % 128 = 101. createParameter
            // overwrites this nextState as soon as the call returns.
            nextState = (compatState + 111) % 128;
            result = supported;
        }
        return result;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1185153567, -1185153566, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1693837631, 1693837631, System.identityHashCode(this));
    }
}
