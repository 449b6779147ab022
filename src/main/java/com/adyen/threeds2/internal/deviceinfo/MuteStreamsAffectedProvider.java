/*
 * Builds a MuteStreamsAffected device parameter for the stored Application when invoked.
 * getParameter chooses its path from a static counter that all instances share.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MuteStreamsAffectedProvider extends Lambda implements Function0 {

    private static int nextState = 1;
    private static int state;
    private Application application;

    MuteStreamsAffectedProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        // nextState is never assigned in this class, so i is always 1 + 99 = 100, which is even.
        // The second createParameter path therefore runs and returns the parameter, with state
        // going to 18 and then to 78.
        int i = nextState + 99;
        state = i % 128;
        if (i % 2 != 0) {
            createParameter();
            throw null;
        }
        DeviceParameter deviceParameter = createParameter();
        state = (nextState + 77) % 128;
        return deviceParameter;
    }

    private DeviceParameter createParameter() {
        DeviceParameter parameter = new MuteStreamsAffected(this.application, null, 2, null);
        state = (nextState + 17) % 128;
        return parameter;
    }

    @Override
    public final Object invoke() {
        return getParameter();
    }
}
