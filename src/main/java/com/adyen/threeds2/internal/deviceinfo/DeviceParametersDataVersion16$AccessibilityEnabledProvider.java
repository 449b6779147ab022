/*
 * Wraps the creation of an AccessibilityEnabled device parameter in a zero-argument Kotlin
 * function tied to one Application. Both invoke and getParameter pass this object, a route key
 * pair and its identity hash to the static dispatch. Dispatch either builds the parameter in
 * createParameter or goes through resolve, which calls dispatch again with the pair getParameter
 * uses. Every instance shares the static flowCounter and flowState, and each path recomputes
 * flowState.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AccessibilityEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AccessibilityEnabledProvider extends Lambda implements Function0 {
    /**
     * This field is read three times in this class but never assigned, so it stays 1 and every
     * flowState value below starts from 1.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    private Application application;

    DeviceParametersDataVersion16$AccessibilityEnabledProvider(Application application) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -424120141, 424120141, System.identityHashCode(this));
    }

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$AccessibilityEnabledProvider provider = (DeviceParametersDataVersion16$AccessibilityEnabledProvider) args[0];
        int counter = flowCounter;
        // (x | 0x40) << 1 minus (x ^ 0x40) equals x + 0x40, so this stores counter + 63, which is
        // 64 while flowCounter is 1.
        flowState = (((counter | 0x40) << 1) - (counter ^ 0x40) - 1) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, -424120141, 424120141,
                System.identityHashCode(provider));
        int nextCounter = flowCounter;
        // (x & 0xf) + (x | 0xf) equals x + 0xf, so next is 16 for a counter of 1.
        int next = (nextCounter & 0xf) + (nextCounter | 0xf);
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 89 / 0;
        }
        return parameter;
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$AccessibilityEnabledProvider provider = (DeviceParametersDataVersion16$AccessibilityEnabledProvider) args[0];
        AccessibilityEnabled enabled = new AccessibilityEnabled(provider.application, null, 2, null);
        // With flowCounter fixed at 1, next is 102 and flowState becomes 102.
        int next = flowCounter + 101;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    // The key pair decides whether the parameter is built directly or resolved through another dispatch.
    public static Object dispatch(Object[] args, int routeKey, int routeOffset, int identityHash) {
        int notHash = ~identityHash;
        int notKey = ~routeKey;
        int notOffset = ~routeOffset;
        int notKeyOrNotOffset = notKey | notOffset;
        int notHashOrNotOffset = notHash | notOffset;
        // Int arithmetic wraps silently, so the large constants multiplied here never raise an
        // error. Any total other than 1 selects createParameter, and exactly 1 selects resolve.
        return routeKey * 193 + routeOffset * 193 + (~(notKey | routeOffset) | notHash) * -192
                + (~notHashOrNotOffset | ~notKeyOrNotOffset) * -384
                + (~(routeKey | routeOffset | identityHash) | (~(notHashOrNotOffset | routeKey)
                | ~(notKeyOrNotOffset | identityHash))) * 192 != 1 ? createParameter(args) : resolve(args);
    }

    @Override
    public final Object invoke() {
        // Returns dispatch's result as a plain Object, using a key pair different from the one
        // getParameter passes.
        return dispatch(new Object[]{this}, 953273081, -953273080, System.identityHashCode(this));
    }
}
