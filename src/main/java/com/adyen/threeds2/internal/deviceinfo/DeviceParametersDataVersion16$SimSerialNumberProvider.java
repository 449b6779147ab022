/*
 * Wraps the creation of a telephony SimSerialNumber device parameter, built from the stored
 * Application, as a zero-argument Kotlin function. invoke and getParameter both call the static
 * dispatch with a key pair and the caller's identity hash. Dispatch builds the parameter inline or
 * routes to resolve, which re-enters dispatch with getParameter's pair. flowState is recomputed
 * from flowCounter when building, and flowCounter is recomputed from flowState when resolving.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimSerialNumber;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SimSerialNumberProvider extends Lambda implements Function0 {
    /**
     * Only resolve writes this field, while the building branch of dispatch reads it.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    private Application application;

    private DeviceParameter getParameter() {
        // This call uses the same key pair that resolve forwards.
        return (DeviceParameter) dispatch(new Object[]{this}, -887785747, 887785747, System.identityHashCode(this));
    }

    // The key pair decides whether the parameter is built directly or resolved through another dispatch.
    public static Object dispatch(Object[] args, int routeKey, int routeOffset, int identityHash) {
        int notOffset = ~routeOffset;
        int notOffsetOrKey = notOffset | routeKey;
        Object resolved;
        // A total other than 1 builds the parameter in this branch, and exactly 1 goes to resolve.
        if (routeKey * -129 + routeOffset * 131 + ~(~identityHash | notOffset | routeKey) * 130
                + ~notOffsetOrKey * -260 + (~(~routeKey | routeOffset) | ~(notOffsetOrKey | identityHash)) * 130 != 1) {
            DeviceParametersDataVersion16$SimSerialNumberProvider provider = (DeviceParametersDataVersion16$SimSerialNumberProvider) args[0];
            resolved = new SimSerialNumber(provider.application);
            int counter = flowCounter;
            // ((x | 0x22) << 1) − (x ^ 0x22) equals x + 0x22, so this is counter + 33, which is 34
            // for the starting counter of 1.
            flowState = (((counter | 0x22) << 1) - (counter ^ 0x22) - 1) % 128;
        } else {
            resolved = resolve(args);
        }
        return resolved;
    }

    private static Object resolve(Object[] args) {
        DeviceParametersDataVersion16$SimSerialNumberProvider provider = (DeviceParametersDataVersion16$SimSerialNumberProvider) args[0];
        int state = flowState;
        int overlap = state & 0x53;
        int combined = state | 0x53;
        // overlap is a subset of combined, so this equals overlap + combined, which is state +
        // 0x53. With flowState 0 it gives 83, which is odd.
        int next = (overlap & combined) + (combined | overlap);
        flowCounter = next % 128;
        int remainder = next % 2;
        // The one-slot array is allocated before the branch and filled with the same provider in
        // either arm.
        Object[] callArgs = new Object[1];
        DeviceParameter parameter;
        if (remainder == 0) {
            callArgs[0] = provider;
            parameter = (DeviceParameter) dispatch(callArgs, -887785747, 887785747, System.identityHashCode(provider));
            int trap = 16 / 0;
        } else {
            callArgs[0] = provider;
            parameter = (DeviceParameter) dispatch(callArgs, -887785747, 887785747, System.identityHashCode(provider));
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        // Returns the parameter as a plain Object, using a key pair unlike getParameter's.
        return dispatch(new Object[]{this}, -1446632697, 1446632698, System.identityHashCode(this));
    }

    DeviceParametersDataVersion16$SimSerialNumberProvider(Application application) {
        super(0);
        this.application = application;
    }
}
