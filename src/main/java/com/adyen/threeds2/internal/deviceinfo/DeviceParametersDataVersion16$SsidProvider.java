/*
 * Wraps the creation of a wifi Ssid device parameter in a zero-argument Kotlin function bound to
 * one Application. Both invoke and getParameter hand this object, a key pair and its identity hash
 * to the static dispatch. Dispatch either builds the Ssid inline or goes to resolve, which calls
 * dispatch again with getParameter's pair. The two static fields are recomputed from each other as
 * each path runs.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.Ssid;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SsidProvider extends Lambda implements Function0 {
    /**
     * This field is written only in resolve, both before and after its nested dispatch.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    private Application application;

    DeviceParametersDataVersion16$SsidProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        // This call uses the same key pair that resolve forwards.
        return (DeviceParameter) dispatch(new Object[]{this}, -396271715, 396271716, System.identityHashCode(this));
    }

    // The key pair decides whether the parameter is built directly or resolved through another dispatch.
    public static Object dispatch(Object[] args, int routeKey, int routeOffset, int identityHash) {
        int notKey = ~routeKey;
        int notOffset = ~routeOffset;
        int notKeyOrNotOffset = notKey | notOffset;
        int notHash = ~identityHash;
        Object result;
        // A total other than 1 goes to resolve, and exactly 1 builds the Ssid in the else branch.
        if (routeKey * -1529 + routeOffset * -764
                + (~(routeOffset | notKey | identityHash) | ~(notKeyOrNotOffset | notHash)
                | ~(notOffset | routeKey | identityHash)) * 765
                + (~notKeyOrNotOffset | ~(notKey | notHash)) * 1530
                + (~(routeKey | (notOffset | notHash)) | ~(notKey | identityHash)) * 765 != 1) {
            result = resolve(args);
        } else {
            DeviceParametersDataVersion16$SsidProvider provider = (DeviceParametersDataVersion16$SsidProvider) args[0];
            // The trailing null, 2, null are passed to the Ssid constructor as given, and a new
            // instance is made on every call.
            Ssid ssid = new Ssid(provider.application, null, 2, null);
            int counter = flowCounter;
            // (x ^ 0x28) + ((x & 0x28) << 1) equals x + 0x28, so this stores counter + 39, which
            // is 40 for counter 1.
            flowState = ((counter ^ 0x28) + ((counter & 0x28) << 1) - 1) % 128;
            result = ssid;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -825253841, 825253841, System.identityHashCode(this));
    }

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$SsidProvider provider = (DeviceParametersDataVersion16$SsidProvider) args[0];
        int state = flowState;
        int combined = state | 0x3b;
        int doubled = combined << 1;
        int negated = -(~(state & 0x3b) & combined);
        // doubled + negated equals 2·(state | 0x3b) − (state ^ 0x3b), which is state + 0x3b. With
        // flowState 0, next is 59.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        flowCounter = next % 128;
        if (next % 2 == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, -396271715, 396271716,
                    System.identityHashCode(provider));
            throw null;
        }
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, -396271715, 396271716,
                System.identityHashCode(provider));
        // flowState is read again because the nested dispatch may have overwritten it while
        // building the Ssid.
        int nextState = flowState;
        int overlap = nextState & 0x4d;
        // The double negation cancels, so merged is nextState | 0x4d.
        int merged = -(-(nextState ^ 0x4d | overlap));
        // This is overlap + merged, which equals nextState + 0x4d. A flowState of 40 gives 117.
        flowCounter = (((overlap | merged) << 1) - (merged ^ overlap)) % 128;
        return parameter;
    }
}
