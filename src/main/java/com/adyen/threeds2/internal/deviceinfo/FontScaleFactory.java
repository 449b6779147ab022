/*
 * Supplies a FontScale device parameter for the stored Application through a zero-argument Kotlin
 * lambda. invoke sends a selector/offset pair summing to 1, which dispatch routes to
 * resolveParameter. resolveParameter forwards a pair summing to 0, which dispatch answers by
 * constructing the FontScale. The static stateCounter and stateToggle are shared across instances
 * and rewritten mod 128 along the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.FontScale;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FontScaleFactory extends Lambda implements Function0 {
    private static int stateCounter;
    private static int stateToggle = 1;
    private Application application;

    FontScaleFactory(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque arithmetic on the arguments picks between direct creation and indirect resolution.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int notSelector = ~selector;
        int notOffset = ~offset;
        Object result;
        // Bit by bit this expression equals selector + offset, and the hash plays no part, so
        // getParameter's pair (sum 0) creates and invoke's pair (sum 1) resolves.
        if (selector * 678 + offset * -676 + notSelector * 677 + (notSelector | notOffset) * -677
                + ~(selector | notOffset) * 677 != 1) {
            FontScaleFactory factory = (FontScaleFactory) args[0];
            result = new FontScale(factory.application, null, 2, null);
            int counter = stateCounter;
            // sum is counter + 44 (xor plus the doubled and), and ~sum + 2*sum is sum - 1, so
            // stateToggle ends at (stateCounter + 43) % 128.
            int sum = (counter ^ 0x2c) + ((counter & 0x2c) << 1);
            stateToggle = (~sum + (sum << 1)) % 128;
        } else {
            result = resolveParameter(args);
        }
        return result;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1388752064, -1388752064,
                System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        FontScaleFactory factory = (FontScaleFactory) args[0];
        int toggle = stateToggle;
        // The xor plus the doubled and is toggle + 125.
        int sum = (toggle ^ 0x7d) + ((toggle & 0x7d) << 1);
        stateCounter = sum % 128;
        int parity = sum % 2;
        Object[] forwarded = new Object[1];
        // stateToggle starts odd, and each pass adds 125 and then 43 mod 128, which keeps it odd,
        // so sum is even and this branch is skipped; e.g. toggle 1 gives sum 126, counter 126,
        // then toggle 41.
        if (parity != 0) {
            forwarded[0] = factory;
            DeviceParameter parameter = (DeviceParameter) dispatch(forwarded, 1388752064, -1388752064,
                    System.identityHashCode(factory));
            throw null;
        }
        forwarded[0] = factory;
        return (DeviceParameter) dispatch(forwarded, 1388752064, -1388752064, System.identityHashCode(factory));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1252438252, 1252438253, System.identityHashCode(this));
    }
}
