/*
 * Supplies a PreviewSdkInt device parameter through the shared INSTANCE, acting as a zero-argument
 * Function0. invoke's call to dispatch lands in a branch that calls dispatch again with the
 * no-argument helper's key pair. That inner call goes to create, which constructs PreviewSdkInt.
 * Each step rewrites the static counters state and mirror from one another, so later calls see
 * values left by earlier ones.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.version.PreviewSdkInt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PreviewSdkIntProvider extends Lambda implements Function0 {
    // Bookkeeping counters; their parity decides whether a call throws
    private static int state = 1;
    public static final PreviewSdkIntProvider INSTANCE = new PreviewSdkIntProvider();
    private static int mirror;

    static {
        int current = state;
        int doubled = (current ^ 0xf | current & 0xf) << 1;
        int negated = -(~current & 0xf | current & ~0xf);
        // These steps add state and 0xf; with state at 1, doubled is 30, negated is -14 and mirror
        // becomes 16.
        mirror = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    }

    PreviewSdkIntProvider() {
        super(0);
    }

    private static DeviceParameter dispatch() {
        return (DeviceParameter)PreviewSdkIntProvider.dispatch(new Object[0], -866973258, 866973259, (int)System.currentTimeMillis());
    }

    private static Object create(Object[] args) {
        PreviewSdkInt previewSdkInt = new PreviewSdkInt();
        int current = mirror;
        int flipped = current ^ 0x65;
        int doubled = (current & 0x65 | flipped) << 1;
        int negated = -flipped;
        // next works out to mirror + 0x65; with mirror at 16 that is 117, and state becomes 117.
        int next = (doubled & negated) + (doubled | negated);
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return previewSdkInt;
    }

    @Override
    public final Object invoke() {
        return PreviewSdkIntProvider.dispatch(new Object[]{this}, -1462467294, 1462467294, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The condition reduces to first + second compared with 1, independent of salt. invoke's
        // pair sums to 0 and takes the first branch, while the helper's pair sums to 1 and reaches
        // create.
        int notFirst = ~first;
        int notSalt = ~salt;
        Object result;
        // Arithmetic on the arguments selects the branch to run
        if (first * -563 + second * 565 + (~(~second | notSalt) | notFirst | ~(second | salt)) * -564 + ~(salt | (notFirst | second)) * 1128
                + (~(first | second) | ~(notFirst | notSalt)) * 564 != 1) {
            PreviewSdkIntProvider previewSdkIntProvider = (PreviewSdkIntProvider)args[0];
            int current = state;
            mirror = ((current ^ 0x73) + ((current & 0x73) << 1)) % 128;
            result = (DeviceParameter)PreviewSdkIntProvider.dispatch(new Object[0], -866973258, 866973259, (int)System.currentTimeMillis());
            int latest = mirror;
            state = ((latest ^ 0x52) + ((latest & 0x52) << 1) - 1) % 128;
        } else {
            result = PreviewSdkIntProvider.create(args);
        }
        return result;
    }
}
