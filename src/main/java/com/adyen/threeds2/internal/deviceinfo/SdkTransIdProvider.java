/*
 * Supplies an SdkTransId device parameter through the shared INSTANCE as a zero-argument
 * Function0. invoke's key pair sends dispatch to create, which calls dispatch again with the pair
 * used by the no-argument helper. That call constructs SdkTransId. Each step rewrites the static
 * counters state and mirror from one another.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.SdkTransId;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SdkTransIdProvider extends Lambda implements Function0 {
    // Bookkeeping counters; their parity decides whether a call throws
    private static int mirror;
    public static final SdkTransIdProvider INSTANCE;
    private static int state;

    static {
        // state is given 1 before INSTANCE is built, then recomputed from mirror at its default 0:
        // next is 0x6e + 0 - 1 = 109, so state becomes 109.
        state = 1;
        INSTANCE = new SdkTransIdProvider();
        int current = mirror;
        int next = (current ^ 0x6e) + ((current & 0x6e) << 1) - 1;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    SdkTransIdProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1528510511, 1528510512, System.identityHashCode(this));
    }

    private static DeviceParameter dispatch() {
        return (DeviceParameter)SdkTransIdProvider.dispatch(new Object[0], -67758574, 67758574, (int)System.currentTimeMillis());
    }

    private static Object create(Object[] args) {
        SdkTransIdProvider sdkTransIdProvider = (SdkTransIdProvider)args[0];
        int current = state;
        int shared = current & 0x61;
        int merged = current ^ 0x61 | shared;
        // merged equals state | 0x61, so the sum is state + 0x61; with state at 109 from the
        // static block, mirror becomes 206 % 128 = 78.
        mirror = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
        DeviceParameter deviceParameter = (DeviceParameter)SdkTransIdProvider.dispatch(new Object[0], -67758574, 67758574, (int)System.currentTimeMillis());
        int latest = state;
        int latestShared = latest & 0x75;
        int latestMerged = latest ^ 0x75 | latestShared;
        int next = ((latestShared | latestMerged) << 1) - (latestMerged ^ latestShared);
        mirror = next % 128;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
        return deviceParameter;
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSalt = ~salt;
        // The test below amounts to first + second compared with 1, regardless of salt. invoke's
        // pair sums to 1 and goes to create, while the helper's pair sums to 0 and builds
        // SdkTransId.
        int secondOnly = ~(~second | salt);
        Object result;
        // Arithmetic on the arguments selects the branch to run
        if (first * -574 + second * -574 + (~(notFirst | notSalt) | secondOnly) * 1150 + (~(second | notSalt) | secondOnly) * -575 + (~(first | notSalt) | ~(notFirst | salt)) * 575
                != 1) {
            result = new SdkTransId();
            int current = state;
            // (current & 0x21) + (current | 0x21) is state + 0x21, kept below 128.
            mirror = ((current & 0x21) + (current | 0x21)) % 128;
        } else {
            result = SdkTransIdProvider.create(args);
        }
        return result;
    }
}
