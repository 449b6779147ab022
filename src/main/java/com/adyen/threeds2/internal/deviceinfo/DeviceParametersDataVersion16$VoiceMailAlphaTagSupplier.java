/*
 * Builds a VoiceMailAlphaTag parameter from the stored Application on each invoke. dispatch routes
 * on key + offset. Invoke's pair sums to 0 and takes the first branch, which recurses with
 * getParameter's pair (summing to 1) into createParameter. counter and shadowCounter are static
 * and are stepped by fixed amounts modulo 128 before and after the nested call.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.VoiceMailAlphaTag;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$VoiceMailAlphaTagSupplier extends Lambda implements Function0 {
    private static int shadowCounter;
    private static int counter = 1;
    private Application application;

    DeviceParametersDataVersion16$VoiceMailAlphaTagSupplier(Application application) {
        super(0);
        this.application = application;
    }

    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        int notKey = ~key;
        int notOffset = ~offset;
        int neither = ~(key | salt);
        Object result;
        // Mixed boolean-arithmetic predicate that picks the branch from the keys
        if (key * 881 + offset * 881 + (~(notOffset | salt) | (~(notKey | notOffset) | ~(notKey | salt))) * -880
                + (offset | ~(notKey | ~salt) | neither) * -880
                + neither * 880 != 1) {
            DeviceParametersDataVersion16$VoiceMailAlphaTagSupplier supplier = (DeviceParametersDataVersion16$VoiceMailAlphaTagSupplier) args[0];
            // On the first invoke, counter 1 gives shadowCounter 82.
            shadowCounter = (counter + 81) % 128;
            result = (DeviceParameter) dispatch(new Object[]{supplier}, -1463021433, 1463021434,
                    System.identityHashCode(supplier));
            // Reads shadowCounter after createParameter has rewritten it. On the first invoke this
            // is (114 + 37) % 128 = 23, not a value derived from the 82 set above.
            counter = (shadowCounter + 37) % 128;
        } else {
            result = createParameter(args);
        }
        return result;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$VoiceMailAlphaTagSupplier supplier = (DeviceParametersDataVersion16$VoiceMailAlphaTagSupplier) args[0];
        VoiceMailAlphaTag tag = new VoiceMailAlphaTag(supplier.application, null, 2, null);
        int current = counter;
        int low = current & 0x71;
        // Twice the OR minus the XOR yields counter + 113; from counter 1 that is 114, which is
        // even, so the tag is returned.
        int next = ((current ^ 0x71 | low) << 1) - ((current | 0x71) & ~low);
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 23 / 0;
        }
        return tag;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1486162364, -1486162364, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1463021433, 1463021434,
                System.identityHashCode(this));
    }
}
