/*
 * Wraps the creation of an AlwaysFinishActivities device parameter in a zero-argument Kotlin
 * function bound to one Application. Both invoke and getParameter go through the static dispatch
 * with this object, a key pair and its identity hash. Dispatch either builds the parameter inline
 * or hands off to resolve, which re-enters dispatch with the pair getParameter uses. Shared static
 * counters are updated along the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AlwaysFinishActivities;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$AlwaysFinishActivitiesProvider extends Lambda implements Function0 {
    /**
     * This field is only ever read here, never assigned, so it keeps its starting value of 1.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Each dispatch that builds a parameter passes this field to a new AlwaysFinishActivities, so
     * nothing is cached between calls.
     */
    private Application application;

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$AlwaysFinishActivitiesProvider provider = (DeviceParametersDataVersion16$AlwaysFinishActivitiesProvider) args[0];
        int counter = flowCounter;
        int doubled = (counter | 0x29) << 1;
        int negated = -(counter ^ 0x29);
        // doubled + negated equals 2·(counter | 0x29) − (counter ^ 0x29), which is counter + 0x29,
        // so flowState becomes 42 for counter 1.
        flowState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, 1723710840, -1723710839,
                System.identityHashCode(provider));
        // With flowCounter at 1, next is 6 and flowState is set to 6.
        int next = flowCounter + 5;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    // The key pair decides whether the parameter is built directly or resolved through another dispatch.
    public static Object dispatch(Object[] args, int routeKey, int routeOffset, int identityHash) {
        int notKey = ~routeKey;
        Object result;
        // The sense here is the reverse of the AccessibilityEnabled provider: a total other than 1
        // goes to resolve, and exactly 1 builds the parameter in the else branch.
        if (routeKey * -381 + routeOffset * 192 + notKey * -191 + (routeKey | ~(routeOffset | identityHash)) * 191
                + (~(notKey | routeOffset) | ~(routeOffset | ~identityHash)) * 191 != 1) {
            result = resolve(args);
        } else {
            DeviceParametersDataVersion16$AlwaysFinishActivitiesProvider provider = (DeviceParametersDataVersion16$AlwaysFinishActivitiesProvider) args[0];
            AlwaysFinishActivities activities = new AlwaysFinishActivities(provider.application, null, 2, null);
            int counter = flowCounter;
            int combined = counter | 0xb;
            int doubled = combined << 1;
            int negated = -(~(counter & 0xb) & combined);
            // negated is −(counter ^ 0xb), and (x & y) + (x | y) equals x + y, so this stores
            // counter + 0xb, which is 12 for counter 1.
            flowState = ((doubled & negated) + (negated | doubled)) % 128;
            result = activities;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1975036194, 1975036194, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        // This call uses the same key pair that resolve forwards to dispatch.
        return (DeviceParameter) dispatch(new Object[]{this}, 1723710840, -1723710839, System.identityHashCode(this));
    }

    DeviceParametersDataVersion16$AlwaysFinishActivitiesProvider(Application application) {
        super(0);
        this.application = application;
    }
}
