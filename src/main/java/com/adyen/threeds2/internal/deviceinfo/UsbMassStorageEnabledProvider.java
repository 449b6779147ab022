/*
 * Builds a UsbMassStorageEnabled device parameter for the stored Application when invoked.
 * getParameter sets state before and after calling createEnabled, and both methods read the static
 * nextState shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UsbMassStorageEnabledProvider extends Lambda implements Function0 {

    private static int nextState = 1;
    private static int state;
    private Application application;

    UsbMassStorageEnabledProvider(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter getParameter() {
        state = (nextState + 21) % 128;
        DeviceParameter createEnabled = createEnabled();
        state = (nextState + 81) % 128;
        return createEnabled;
    }

    private DeviceParameter createEnabled() {
        UsbMassStorageEnabled enabled = new UsbMassStorageEnabled(this.application, null, 2, null);
        // nextState is never assigned in this class, so i is always 1 + 81 = 82, which is even,
        // and the parameter is returned. getParameter then also leaves state at 82.
        int i = nextState + 81;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    @Override
    public final Object invoke() {
        return getParameter();
    }
}
