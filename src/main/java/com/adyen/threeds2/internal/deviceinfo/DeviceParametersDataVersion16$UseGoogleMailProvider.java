/*
 * Wraps the creation of a UseGoogleMail device parameter in a zero-argument Kotlin function bound
 * to one Application. invoke and getParameter both call the static dispatch with a key pair and
 * the caller's identity hash. Dispatch routes either to createParameter or to resolve, and resolve
 * re-enters dispatch with getParameter's pair. resolve writes flowCounter from flowState, and
 * createParameter writes flowState from flowCounter.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UseGoogleMail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$UseGoogleMailProvider extends Lambda implements Function0 {
    /**
     * This field starts at 1 and is replaced only by resolve, with the value state + 27.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    private Application application;

    DeviceParametersDataVersion16$UseGoogleMailProvider(Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$UseGoogleMailProvider provider = (DeviceParametersDataVersion16$UseGoogleMailProvider) args[0];
        int state = flowState;
        // (state & 0x1b) + (state | 0x1b) equals state + 0x1b, so a flowState of 0 gives 27, which
        // is odd.
        int next = (state & 0x1b) + (state | 0x1b);
        flowCounter = next % 128;
        int remainder = next % 2;
        // The single-slot argument array is created once and filled with the provider in whichever
        // arm runs.
        Object[] callArgs = new Object[1];
        DeviceParameter parameter;
        if (remainder == 0) {
            callArgs[0] = provider;
            parameter = (DeviceParameter) dispatch(callArgs, -10749858, 10749859, System.identityHashCode(provider));
            int trap = 31 / 0;
        } else {
            callArgs[0] = provider;
            parameter = (DeviceParameter) dispatch(callArgs, -10749858, 10749859, System.identityHashCode(provider));
        }
        return parameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -10749858, 10749859, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$UseGoogleMailProvider provider = (DeviceParametersDataVersion16$UseGoogleMailProvider) args[0];
        // The trailing null, 2, null are passed to the UseGoogleMail constructor as written, and a
        // new instance is built on each call.
        UseGoogleMail mail = new UseGoogleMail(provider.application, null, 2, null);
        // With flowCounter at 1, next is 10. After resolve has set it to 27, next is 36.
        int next = flowCounter + 9;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 8 / 0;
        }
        return mail;
    }

    // The key pair decides whether the parameter is built directly or resolved through another dispatch.
    public static Object dispatch(Object[] args, int routeKey, int routeOffset, int identityHash) {
        // keyOnly holds the bits set in routeKey but not in routeOffset, and offsetOnly holds the
        // reverse.
        int keyOnly = ~(~routeKey | routeOffset);
        int notOffset = ~routeOffset;
        int offsetOnly = ~(routeKey | notOffset);
        // This matches the AlwaysFinishActivities and Ssid providers: a total other than 1 goes to
        // resolve, and exactly 1 goes to createParameter.
        return routeKey * -523 + routeOffset * 263 + (keyOnly | offsetOnly | ~(notOffset | identityHash)) * 262
                + offsetOnly * -786 + (offsetOnly | (~(notOffset | ~identityHash) | keyOnly)) * 262 != 1
                ? resolve(args) : createParameter(args);
    }

    @Override
    public final Object invoke() {
        // Returns dispatch's result as a plain Object, with a key pair that differs from
        // getParameter's.
        return dispatch(new Object[]{this}, 21940348, -21940348, System.identityHashCode(this));
    }
}
