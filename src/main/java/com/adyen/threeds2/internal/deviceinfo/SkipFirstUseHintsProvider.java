/*
 * Supplies a SkipFirstUseHints device parameter built from the Application given to the
 * constructor, when called as a Kotlin Function0. invoke passes dispatch two keys that add to 0,
 * so it resolves. resolveParameter then calls dispatch again with keys that add to 1, and that
 * call creates the parameter. The static counters state and seed are updated on the resolving path
 * only. The factory case leaves them unchanged.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SkipFirstUseHints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@code SkipFirstUseHints} parameter provider.
 */
final class SkipFirstUseHintsProvider extends Lambda implements Function0 {

    /** Internal counters updated on each call. */
    private static int state = 1;
    private static int seed;

    /** The application context. */
    private Application application;

    /** Creates a provider for the skip first use hints parameter with the provided {@code application} context. */
    SkipFirstUseHintsProvider(final Application application) {
        super(0);
        this.application = application;
    }

    /** Routes the call to the parameter factory or to the resolver, selected by the given keys. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~(i | i2);
        // Checked one bit at a time, the five weighted terms add up to exactly i + i2, so i3 is
        // irrelevant. A sum of 1 creates the parameter; anything else resolves it.
        switch (i * -375 + i2 * -375 + (~(~i2 | i4) | i3 | i5) * 376 + (~(i | ~i3) | i5) * -376
                + (~(i4 | i3) | i2) * 376) {
            case 1:
                SkipFirstUseHintsProvider skipFirstUseHintsProvider = (SkipFirstUseHintsProvider) objArr[0];
                // Reads the provider from slot 0 so that the parameter uses that instance's
                // Application.
                SkipFirstUseHints hints = new SkipFirstUseHints(skipFirstUseHintsProvider.application, null, 2, null);
                System.identityHashCode(skipFirstUseHintsProvider);
                System.identityHashCode(skipFirstUseHintsProvider);
                return hints;
            default:
                return resolveParameter(objArr);
        }
    }

    private DeviceParameter getParameter() {
        // 1046585573 + -1046585572 is 1, so this call builds the parameter directly.
        return (DeviceParameter) dispatch(new Object[]{this}, 1046585573, -1046585572, System.identityHashCode(this));
    }

    /** Provides the skip first use hints parameter. */
    @Override
    public final Object invoke() {
        // 253577902 + -253577902 is 0, so this call goes through resolveParameter.
        return dispatch(new Object[]{this}, 253577902, -253577902, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] objArr) {
        SkipFirstUseHintsProvider skipFirstUseHintsProvider = (SkipFirstUseHintsProvider) objArr[0];
        int i = state;
        int i1 = i & 0x17;
        int i2 = i | 0x17;
        // (i & 23) + (i | 23) is i + 23, and (x ^ y) + ((x & y) << 1) is x + y, so i3 is state +
        // 23. From the initial state of 1, seed becomes 24.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        seed = i3 % 128;
        int i4 = i3 % 2;
        Object[] objArr2 = new Object[1];
        if (i4 != 0) {
            objArr2[0] = skipFirstUseHintsProvider;
            // Re-enters dispatch with keys that add to 1, so the factory case receives the same
            // provider.
            DeviceParameter parameter = (DeviceParameter) dispatch(objArr2, 1046585573, -1046585572,
                    System.identityHashCode(skipFirstUseHintsProvider));
            throw null;
        }
        objArr2[0] = skipFirstUseHintsProvider;
        return (DeviceParameter) dispatch(objArr2, 1046585573, -1046585572,
                System.identityHashCode(skipFirstUseHintsProvider));
    }
}
