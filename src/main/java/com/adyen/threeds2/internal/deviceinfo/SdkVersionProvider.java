/*
 * Builds an SdkVersion device parameter through the shared INSTANCE, which needs no Application.
 * Each invoke creates a new SdkVersion and steps the static counters, and no branch stands between
 * creation and the return.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.SdkVersion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SdkVersionProvider extends Lambda implements Function0 {

    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();
    private static int nextState = 1;
    private static int state;

    static {
        // Static initializers run in textual order, so this runs after INSTANCE and nextState are
        // set. It sets state to 88. The first getParameter then gives nextState 201 mod 128 = 73,
        // createParameter sets nextState to 117, and state becomes 64.
        state = (nextState + 87) % 128;
    }

    SdkVersionProvider() {
        super(0);
    }

    private DeviceParameter getParameter() {
        nextState = (state + 113) % 128;
        DeviceParameter parameter = createParameter();
        state = (nextState + 75) % 128;
        return parameter;
    }

    private static DeviceParameter createParameter() {
        DeviceParameter parameter = new SdkVersion();
        nextState = (state + 29) % 128;
        return parameter;
    }

    @Override
    public final Object invoke() {
        return getParameter();
    }
}
