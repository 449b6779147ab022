/*
 * Supplies an AnimatorDurationScale parameter built from the stored Application when this
 * zero-argument Kotlin function is invoked. invoke hands dispatch its own key and check pair, and
 * dispatch routes args unchanged to either resolve or createScale according to an arithmetic test
 * on key, check and hash. resolve calls back into dispatch with the triple that getParameter uses,
 * and createScale does the construction. Both helpers rewrite the static seed and lastIndex
 * counters, which every instance shares, and finish with a parity test on the new value before
 * returning.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AnimatorDurationScale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link AnimatorDurationScale} device parameter.
 */
final class DeviceParametersDataVersion16$animatorDurationScale extends Lambda implements Function0 {
    private static int lastIndex;
    private static int seed = 1;

    private Application application;

    DeviceParametersDataVersion16$animatorDurationScale(Application application) {
        super(0);
        this.application = application;
    }

    /**
     * Requires args[0] to be an instance of this class, because it is cast to read the application
     * field.
     */
    private static final Object createScale(Object[] args) {
        DeviceParametersDataVersion16$animatorDurationScale self = (DeviceParametersDataVersion16$animatorDurationScale) args[0];
        AnimatorDurationScale animatorDurationScale = new AnimatorDurationScale(self.application, null, 2, null);
        // Counter bookkeeping; an odd result deliberately fails.
        int current = seed;
        int diff = current ^ 41;
        int doubled = ((current & 41) | diff) << 1;
        int negated = -diff;
        // doubled and negated are summed as xor plus shifted carry, so next is seed + 41. From the
        // initial seed of 1: diff is 40, doubled is 82, negated is -40, and next is 42.
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 17 / 0;
        }
        return animatorDurationScale;
    }

    /**
     * Every call site shown passes System.identityHashCode of the instance in args[0] as hash, and
     * args goes unchanged to the chosen helper.
     */
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        Object result;
        int notKey = ~key;
        int notCheck = ~check;
        int notHash = ~hash;
        int neither = ~(hash | key);
        // Opaque predicate selecting which implementation runs.
        if ((key * (-519)) + (check * 521) + (((~(check | hash)) | (~(notKey | notCheck | notHash))) * 520) + (((~(notCheck | notHash)) | neither) * (-1040)) + (((~(key | notCheck)) | (~(notKey | notHash)) | neither) * 520) != 1) {
            result = resolve(args);
        } else {
            result = createScale(args);
        }
        return result;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 705652500, -705652499, System.identityHashCode(this));
    }

    private static final Object resolve(Object[] args) {
        DeviceParametersDataVersion16$animatorDurationScale self = (DeviceParametersDataVersion16$animatorDurationScale) args[0];
        int current = seed;
        int common = current & 69;
        int union = -(-((current ^ 69) | common));
        lastIndex = ((common & union) + (union | common)) % 128;
        // The recursive call uses getParameter's triple, so obj is whatever the branch chosen for
        // that triple returns.
        Object obj = (DeviceParameter) dispatch(new Object[]{self}, 705652500, -705652499, System.identityHashCode(self));
        int updated = seed;
        // Since -2 - ~x equals x - 1 and ((u | 2) << 1) - (u ^ 2) equals u + 2, next is seed + 1;
        // from seed 1 it is 2.
        int next = -2 - ~(((updated | 2) << 1) - (updated ^ 2));
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int fault = 50 / 0;
        }
        return obj;
    }

    @Override
    public final Object invoke() {
        // invoke's key and check are exact negatives of each other, unlike getParameter's pair,
        // which differ by one after negation.
        return dispatch(new Object[]{this}, 1101167575, -1101167575, System.identityHashCode(this));
    }
}
