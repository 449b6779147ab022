/*
 * Supplies a WaitForDebugger device parameter for the stored Application. invoke and parameter
 * pass this instance, two keys and the identity hash to dispatch. An integer test sends a result
 * other than 1 to redispatch, which calls dispatch again with parameter's keys. A result of
 * exactly 1 goes to the branch that constructs WaitForDebugger. Any returned value is a new
 * WaitForDebugger. flowStep and flowState are static and rewritten on each pass, and they play no
 * part in the branch choice.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.WaitForDebugger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$WaitForDebuggerSupplier extends Lambda implements Function0 {
    private static int flowStep;
    private static int flowState = 1;
    /**
     * Passed to the WaitForDebugger constructor each time it is built.
     */
    private Application application;

    DeviceParametersDataVersion16$WaitForDebuggerSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -912120602, 912120603,
                System.identityHashCode(this));
    }

    // The key arguments select the branch: create the parameter directly or go through redispatch.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int i3 = ~second;
        int i4 = ~third;
        Object result;
        if (first * 46 + second * 46 + (~(i3 | i4) | first) * -90 + (~(second | first) | ~(i3 | third)) * -45
                + (~(first | i4) | (~(~first | third) | i3)) * 45 != 1) {
            result = redispatch(args);
        } else {
            DeviceParametersDataVersion16$WaitForDebuggerSupplier utf = (DeviceParametersDataVersion16$WaitForDebuggerSupplier) args[0];
            WaitForDebugger debugger = new WaitForDebugger(utf.application, null, 2, null);
            int state = flowState;
            // (s ^ 0x78) + ((s & 0x78) << 1) is s + 120, so flowStep becomes flowState + 119; from
            // flowState 1, it is 120.
            flowStep = ((state ^ 0x78) + ((state & 0x78) << 1) - 1) % 128;
            result = debugger;
        }
        return result;
    }

    private static Object redispatch(Object[] args) {
        DeviceParametersDataVersion16$WaitForDebuggerSupplier utf = (DeviceParametersDataVersion16$WaitForDebuggerSupplier) args[0];
        flowStep = (flowState + 81) % 128;
        // parameter's keys must make the test equal exactly 1, or redispatch would keep calling
        // itself.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{utf}, -912120602, 912120603,
                System.identityHashCode(utf));
        int step = flowStep;
        int i = (step | 0xd) << 1;
        int i1 = -(step ^ 0xd);
        // i + i1 is 2*(step | 0xd) - (step ^ 0xd), so flowState becomes flowStep + 13.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 47 / 0;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1091076799, -1091076799, System.identityHashCode(this));
    }
}
