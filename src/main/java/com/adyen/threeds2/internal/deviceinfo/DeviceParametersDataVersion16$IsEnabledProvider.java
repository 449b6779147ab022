/*
 * Wraps the creation of a bluetooth IsEnabled device parameter, built from the stored Application,
 * as a zero-argument Kotlin function. invoke and getParameter both go through the static dispatch
 * with a key pair and the caller's identity hash. Dispatch either builds the parameter in
 * createParameter or goes to resolve, which calls dispatch again with getParameter's pair. The two
 * static fields are each recomputed from the other as calls pass through.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.IsEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$IsEnabledProvider extends Lambda implements Function0 {
    /**
     * This field is written by resolve and createParameter and read by resolve to produce
     * flowCounter, so it carries state between calls.
     */
    private static int flowState = 0;
    private static int flowCounter = 1;
    private Application application;

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$IsEnabledProvider provider = (DeviceParametersDataVersion16$IsEnabledProvider) args[0];
        int state = flowState;
        int doubled = (state | 3) << 1;
        int negated = -(~state & 3 | state & ~3);
        // doubled + negated equals 2·(state | 3) − (state ^ 3), which is state + 3. With flowState
        // 0, next is 3, which is odd, so the else branch runs.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        flowCounter = next % 128;
        DeviceParameter parameter;
        // Both arms call dispatch the same way, with the key pair getParameter uses.
        if (next % 2 == 0) {
            parameter = (DeviceParameter) dispatch(new Object[]{provider}, 550899283, -550899283,
                    System.identityHashCode(provider));
            int trap = 44 / 0;
        } else {
            parameter = (DeviceParameter) dispatch(new Object[]{provider}, 550899283, -550899283,
                    System.identityHashCode(provider));
        }
        // This reads flowCounter as set above, because this class's dispatch paths never write
        // flowCounter.
        int counter = flowCounter;
        int combined = counter | 5;
        int shifted = combined << 1;
        int subtracted = -(~(counter & 5) & combined);
        // (x & y) + (x | y) equals x + y, so this stores counter + 5. A counter of 3 gives 8.
        flowState = ((shifted & subtracted) + (shifted | subtracted)) % 128;
        return parameter;
    }

    // The key pair decides whether the parameter is built directly or resolved through another dispatch.
    public static Object dispatch(Object[] args, int routeKey, int routeOffset, int identityHash) {
        int notOffset = ~routeOffset;
        int notHash = ~identityHash;
        // A total other than 1 goes to createParameter, and exactly 1 goes to resolve.
        return routeKey * 677 + routeOffset * -675 + (routeKey | identityHash | notOffset) * -676
                + (~(notOffset | routeKey) | ~(notHash | routeKey)) * 676
                + (~(routeKey | routeOffset | identityHash) | (~(~routeKey | notOffset) | ~(notOffset | notHash))) * 676 != 1
                ? createParameter(args) : resolve(args);
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$IsEnabledProvider provider = (DeviceParametersDataVersion16$IsEnabledProvider) args[0];
        // A new IsEnabled is built from the Application on every call, so no parameter is reused.
        IsEnabled enabled = new IsEnabled(provider.application);
        int counter = flowCounter;
        // (counter & 0x39) + (counter | 0x39) equals counter + 0x39, so the starting counter of 1
        // gives 58.
        int next = (counter & 0x39) + (counter | 0x39);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 550899283, -550899283, System.identityHashCode(this));
    }

    DeviceParametersDataVersion16$IsEnabledProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Returns dispatch's result as a plain Object, using a key pair different from
        // getParameter's.
        return dispatch(new Object[]{this}, 1577505128, -1577505127, System.identityHashCode(this));
    }
}
