package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Produces a DtmfToneWhenDialing device parameter tied to the stored Application. dispatch selects
 * by first + second. A sum of 1 runs the inline branch, which dispatches again with a zero-sum
 * pair, while any other sum reaches createDialing and constructs the parameter. invoke() uses the
 * sum-of-1 pair, so it always arrives at createDialing after one extra hop.
 */
final class DtmfToneWhenDialingProvider extends Lambda implements Function0 {
    private static int counter;
    private static int seed = 1;
    private final Application application;

    DtmfToneWhenDialingProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1223239239, -1223239239, System.identityHashCode(this));
    }

    // The arithmetic on the three ints picks the branch; callers pass fixed values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int mixed = ~(~first | second);
        Object result;
        // Each bitwise group is weighted so the total equals first + second; third, an identity
        // hash here, cancels out.
        if (first * 71 + second * -69 + (~(second | third) | mixed) * -140 + ~(first | second | third) * 70
                + (~(first | third) | (~(~second | first) | mixed)) * 70 != 1) {
            result = createDialing(args);
        } else {
            DtmfToneWhenDialingProvider provider = (DtmfToneWhenDialingProvider) args[0];
            int current = counter;
            // (current & 0x5a) + (current | 0x5a) equals current + 0x5a, so seed becomes counter +
            // 89 modulo 128.
            seed = ((current & 0x5a) + (current | 0x5a) - 1) % 128;
            result = (DeviceParameter) dispatch(new Object[]{provider}, 1223239239, -1223239239, System.identityHashCode(provider));
            counter = (seed + 115) % 128;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1167546237, -1167546236, System.identityHashCode(this));
    }

    private static Object createDialing(Object[] args) {
        DtmfToneWhenDialingProvider provider = (DtmfToneWhenDialingProvider) args[0];
        // The application comes from args[0], so args must hold a provider instance.
        DtmfToneWhenDialing dtmfToneWhenDialing = new DtmfToneWhenDialing(provider.application, null, 2, null);
        int current = counter;
        int both = current & 0x79;
        int doubled = (current ^ 0x79 | both) << 1;
        int negated = -((current | 0x79) & ~both);
        // doubled is 2*(current | 0x79) and negated is -(current ^ 0x79); their sum gives current
        // + 0x79.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return dtmfToneWhenDialing;
    }
}
