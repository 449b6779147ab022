/*
 * Supplies a SubscriptionId device parameter built from the stored Application when invoked as a
 * Kotlin Function0. invoke sends keys that add to 0 into dispatch, which selects resolveParameter.
 * That method calls dispatch again with keys that add to 1, reaching createSubscriptionId. The two
 * static counters are updated in opposite directions: resolveParameter reads seed and writes
 * state, while createSubscriptionId reads state and writes seed. Neither counter changes the
 * returned object.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SubscriptionId;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@code SubscriptionId} parameter provider.
 */
final class SubscriptionIdProvider extends Lambda implements Function0 {

    /** Internal counters updated on each call. */
    private static int state = 1;
    private static int seed;

    /** The application context. */
    private Application application;

    /** Creates a provider for the subscription ID parameter with the provided {@code application} context. */
    SubscriptionIdProvider(final Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        // 749272617 + -749272616 is 1, so this call reaches createSubscriptionId directly.
        return (DeviceParameter) dispatch(new Object[]{this}, 749272617, -749272616, System.identityHashCode(this));
    }

    private static Object createSubscriptionId(Object[] objArr) {
        SubscriptionIdProvider subscriptionIdProvider = (SubscriptionIdProvider) objArr[0];
        // Builds the parameter from the Application of the provider held in slot 0.
        SubscriptionId id = new SubscriptionId(subscriptionIdProvider.application);
        int i1 = state;
        // The left operand is 2·(state | 15) and the right is state ^ 15, so i is state + 15. From
        // a state of 1, seed becomes 16.
        int i = ((i1 ^ 0xf | i1 & 0xf) << 1) - (~i1 & 0xf | i1 & ~0xf);
        seed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return id;
    }

    /** Routes the call to the parameter factory or to the resolver, selected by the given keys. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i3;
        int i5 = ~i2;
        // Evaluated bit by bit, this selector reduces to i + i2, and i3 drops out. A sum of 1
        // creates the parameter and any other sum resolves it.
        switch (i * 758 + i2 * -756 + (i | i4) * -757 + ~(i5 | i | i3) * 1514
                + (~(i | i2 | i3) | (~(i4 | i5) | ~(~i | i5))) * 757) {
            case 1:
                return createSubscriptionId(objArr);
            default:
                return resolveParameter(objArr);
        }
    }

    /** Provides the subscription ID parameter. */
    @Override
    public final Object invoke() {
        // The keys add to 0, so this call enters resolveParameter.
        return dispatch(new Object[]{this}, -427026319, 427026319, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] objArr) {
        SubscriptionIdProvider subscriptionIdProvider = (SubscriptionIdProvider) objArr[0];
        int i3 = seed;
        int i = i3 & 0x55;
        // (x ^ 85 | x & 85) is x | 85, so i1 is (seed & 85) + (seed | 85), which equals seed + 85.
        // With seed at its default 0, state becomes 85.
        int i1 = i + (i3 ^ 0x55 | i);
        state = i1 % 128;
        int i2 = i1 % 2;
        Object[] objArr2 = new Object[1];
        if (i2 == 0) {
            objArr2[0] = subscriptionIdProvider;
            DeviceParameter parameter = (DeviceParameter) dispatch(objArr2, 749272617, -749272616,
                    System.identityHashCode(subscriptionIdProvider));
            throw null;
        }
        objArr2[0] = subscriptionIdProvider;
        // Dispatches with keys that add to 1, which hands the provider to createSubscriptionId.
        return (DeviceParameter) dispatch(objArr2, 749272617, -749272616,
                System.identityHashCode(subscriptionIdProvider));
    }
}
