/*
 * Wraps the stored Application in an MmsUserAgent parameter when invoked as a Kotlin zero-argument
 * function. dispatch tests whether its first two keys sum to 1. invoke passes keys summing to 0,
 * which take the first branch and re-enter dispatch with keys summing to 1 to build the object.
 * The static counters next and state are updated modulo 128 along the way.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.MmsUserAgent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$MmsUserAgent extends Lambda implements Function0 {
    private static int next = 0;
    private Application application;
    private static int state = 1;

    DeviceParametersDataVersion16$MmsUserAgent(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the handler through an opaque predicate.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        DeviceParameter parameter;
        // The polynomial reduces to i + i2, so 1692130795 + -1692130794 = 1 reaches the else
        // branch, and i3 plays no part.
        if (i * 273 + i2 * -271 + (~(~i2 | i4 | ~i3) | ~(i | i2 | i3)) * -272 + (~(i4 | i3) | ~(i4 | i2)) * -272
                + (~(i | i3) | i2) * 272 != 1) {
            DeviceParametersDataVersion16$MmsUserAgent deviceParametersDataVersion16$MmsUserAgent = (DeviceParametersDataVersion16$MmsUserAgent) objArr[0];
            // Same as (next + 117) % 128, by the identity a + b = (a ^ b) + 2*(a & b).
            state = ((next ^ 117) + ((next & 117) << 1)) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{deviceParametersDataVersion16$MmsUserAgent}, 1692130795, -1692130794, System.identityHashCode(deviceParametersDataVersion16$MmsUserAgent));
            next = (state + 21) % 128;
        } else {
            DeviceParametersDataVersion16$MmsUserAgent deviceParametersDataVersion16$MmsUserAgent = (DeviceParametersDataVersion16$MmsUserAgent) objArr[0];
            MmsUserAgent agent = new MmsUserAgent(deviceParametersDataVersion16$MmsUserAgent.application);
            state = (next + 63) % 128;
            parameter = agent;
        }
        return parameter;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1692130795, -1692130794, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1369853528, -1369853528, System.identityHashCode(this));
    }
}
