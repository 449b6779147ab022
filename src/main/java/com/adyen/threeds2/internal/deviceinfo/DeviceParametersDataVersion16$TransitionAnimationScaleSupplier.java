/*
 * Produces a TransitionAnimationScale parameter for the captured Application on each invoke.
 * dispatch compares key + offset with 1: equal goes to createParameter and anything else to
 * createChecked. Invoke's pair sums to 0, while the pair createChecked passes sums to 1.
 * createChecked advances shadowCounter from counter, calls back into dispatch, then derives
 * shadowCounter again from the counter that createParameter just set.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$TransitionAnimationScaleSupplier extends Lambda implements Function0 {
    private static int shadowCounter;
    private static int counter = 1;
    private Application application;

    DeviceParametersDataVersion16$TransitionAnimationScaleSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$TransitionAnimationScaleSupplier supplier = (DeviceParametersDataVersion16$TransitionAnimationScaleSupplier) args[0];
        TransitionAnimationScale scale = new TransitionAnimationScale(supplier.application, null, 2, null);
        int current = shadowCounter;
        int low = current & 0x27;
        int high = current ^ 0x27 | low;
        // The sum of low and high is shadowCounter + 39. In the first invoke shadowCounter is 18,
        // so counter becomes 57, which is odd, and the scale is returned.
        int next = (low ^ high) + ((high & low) << 1);
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return scale;
    }

    /**
     * The bitwise terms reduce to key + offset; the salt has no effect on which branch runs.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        int notKey = ~key;
        int notOffset = ~offset;
        int neither = ~(key | salt);
        // Mixed boolean-arithmetic predicate that picks the branch from the keys
        return key * 881 + offset * 881 + (~(notOffset | salt) | (~(notKey | notOffset) | ~(notKey | salt))) * -880
                + (offset | ~(notKey | ~salt) | neither) * -880
                + neither * 880 != 1 ? createChecked(args) : createParameter(args);
    }

    private static Object createChecked(Object[] args) {
        DeviceParametersDataVersion16$TransitionAnimationScaleSupplier supplier = (DeviceParametersDataVersion16$TransitionAnimationScaleSupplier) args[0];
        int current = counter;
        // Equals counter + 17. From the initial counter of 1 this gives 18, an even value that
        // leads to the second dispatch call.
        int next = (current ^ 0x11) - ~((current & 0x11) << 1) - 1;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -883987669, 883987670,
                    System.identityHashCode(supplier));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{supplier}, -883987669, 883987670,
                System.identityHashCode(supplier));
        int latest = counter;
        int low = latest & 0x6d;
        int high = -(-(latest | 0x6d));
        // low + high is latest + 0x6d, so after counter reaches 57, shadowCounter ends at (57 +
        // 109) % 128 = 38.
        shadowCounter = ((low ^ high) + ((high & low) << 1)) % 128;
        return parameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -883987669, 883987670, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1410390965, 1410390965, System.identityHashCode(this));
    }
}
