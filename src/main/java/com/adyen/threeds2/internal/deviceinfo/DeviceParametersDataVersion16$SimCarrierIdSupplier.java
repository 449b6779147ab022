/*
 * Supplies a SimCarrierId device parameter for the stored Application. invoke and
 * getDeviceParameter send this instance, two keys and its identity hash to dispatch. When the
 * integer test over those keys differs from 1, dispatch builds a SimCarrierId; otherwise the
 * static getParameter re-enters dispatch with getDeviceParameter's fixed keys. By induction, any
 * returned value is a new SimCarrierId. The static phase and counter are advanced on both paths
 * and shared by every instance, and they play no part in the branch test.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimCarrierId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SimCarrierIdSupplier extends Lambda implements Function0 {
    private static int phase = 1;
    private static int counter;

    private Application application;

    DeviceParametersDataVersion16$SimCarrierIdSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // Routes to the SIM carrier id factory or its wrapper depending on the selector arguments
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        int notKey = ~key;
        int notCheck = ~check;
        int both = ~(notKey | notCheck);
        Object result;
        // both is key & check. The test is a weighted sum of bitwise terms, and only a total of
        // exactly 1 sends control to getParameter.
        if (key * -575 + check * -575 + (~(notCheck | hash) | both) * 576 + (~(key | (~hash | notCheck)) | ~(check | notKey)) * 576 + both * 576 != 1) {
            DeviceParametersDataVersion16$SimCarrierIdSupplier supplier = (DeviceParametersDataVersion16$SimCarrierIdSupplier) args[0];
            result = new SimCarrierId(supplier.application);
            int current = phase;
            int shared = current & 0x33;
            int differing = (current | 0x33) & ~shared;
            int carry = -(-(shared << 1));
            // Here differing is phase ^ 0x33 and carry is 2*(phase & 0x33), and ((d | c) << 1) -
            // (d ^ c) is d + c, so counter becomes phase + 51. Starting from phase 1, counter is
            // 52.
            counter = (((differing | carry) << 1) - (differing ^ carry)) % 128;
        } else {
            result = getParameter(args);
        }
        return result;
    }

    private static Object getParameter(Object[] args) {
        DeviceParametersDataVersion16$SimCarrierIdSupplier supplier = (DeviceParametersDataVersion16$SimCarrierIdSupplier) args[0];
        // Adds 107 and reduces modulo 128; from counter 52 this gives 159, so phase becomes 31.
        int next = counter + 107;
        phase = next % 128;
        if (next % 2 == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 683532797,
                    -683532797, System.identityHashCode(supplier));
            throw null;
        }
        // This key pair matches getDeviceParameter's and must pick the building branch; otherwise
        // getParameter would be entered again indefinitely.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, 683532797, -683532797,
                System.identityHashCode(supplier));
        int current = counter;
        int differing = current & ~0xb | ~current & 0xb;
        int carry = (current & 0xb) << 1;
        // differing is current ^ 0xb and carry is twice their common bits, so sum is counter + 11.
        int sum = (differing ^ carry) + ((carry & differing) << 1);
        phase = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(new Object[]{this}, -693600349, 693600350, System.identityHashCode(this));
    }

    private DeviceParameter getDeviceParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 683532797, -683532797,
                System.identityHashCode(this));
    }
}
