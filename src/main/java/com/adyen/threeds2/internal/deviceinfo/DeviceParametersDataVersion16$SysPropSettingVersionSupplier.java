/*
 * Supplies a SysPropSettingVersion device parameter, which takes no constructor arguments. A
 * single INSTANCE is created in the static initialiser. invoke sends this instance, a key pair and
 * its identity hash to dispatch, where an integer test either constructs the parameter or goes
 * through redispatch. redispatch calls dispatch again with the static parameter method's keys, an
 * empty argument array and the current time cut to an int. Any returned value is a new
 * SysPropSettingVersion. flowStep and flowState are static counters rewritten on each pass, and
 * the branch test does not use them.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SysPropSettingVersionSupplier extends Lambda implements Function0 {
    private static int flowStep;
    public static final DeviceParametersDataVersion16$SysPropSettingVersionSupplier INSTANCE;
    private static int flowState;

    static {
        flowState = 1;
        INSTANCE = new DeviceParametersDataVersion16$SysPropSettingVersionSupplier();
        int i = flowStep;
        int i1 = i & 0x7b;
        int i2 = -(-(i ^ 0x7b | i1));
        // i2 is i | 0x7b, so 2*(i | 0x7b) - (i ^ 0x7b) gives flowStep + 123. With flowStep still
        // 0, flowState becomes 123.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    DeviceParametersDataVersion16$SysPropSettingVersionSupplier() {
        super(0);
    }

    // The key arguments select the branch: create the parameter directly or go through redispatch.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int i3 = ~first;
        int i4 = ~third;
        int i5 = ~second;
        int i6 = i3 | i5;
        Object o;
        if (first * 868 + second * 868 + (~(i3 | i4) | ~(i5 | i4)) * -867
                + (~i6 | ~(i3 | third) | ~(i5 | third)) * -1734
                + (~(first | i5 | third) | (~(second | i3 | third) | ~(i4 | i6))) * 867 != 1) {
            // This branch never reads args, so it accepts the empty array that redispatch passes.
            o = new SysPropSettingVersion();
            int i7 = flowStep;
            int i8 = (i7 ^ 0x53 | i7 & 0x53) << 1;
            int i9 = -(~i7 & 0x53 | i7 & ~0x53);
            // i8 is 2*(i7 | 0x53) and i9 is -(i7 ^ 0x53), so their sum makes flowState = flowStep
            // + 83.
            flowState = ((i8 & i9) + (i8 | i9)) % 128;
        } else {
            o = redispatch(args);
        }
        return o;
    }

    private static Object redispatch(Object[] args) {
        // The cast reads args[0], so redispatch needs a non-empty array; that is why invoke wraps
        // this.
        DeviceParametersDataVersion16$SysPropSettingVersionSupplier supplier = (DeviceParametersDataVersion16$SysPropSettingVersionSupplier) args[0];
        int state = flowState;
        int i = state & 0x51;
        // (state ^ 0x51 | i) is state | 0x51, so i1 is (state & 0x51) + (state | 0x51), which is
        // state + 81.
        int i1 = i + (state ^ 0x51 | i);
        flowStep = i1 % 128;
        DeviceParameter parameter;
        if (i1 % 2 != 0) {
            parameter = (DeviceParameter) dispatch(new Object[0], -1457813392, 1457813392,
                    (int) System.currentTimeMillis());
            int i2 = 63 / 0;
        } else {
            // These keys must pick the constructing branch, because with an empty array redispatch
            // itself would fail at args[0].
            parameter = (DeviceParameter) dispatch(new Object[0], -1457813392, 1457813392,
                    (int) System.currentTimeMillis());
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1168805745, -1168805744, System.identityHashCode(this));
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], -1457813392, 1457813392,
                (int) System.currentTimeMillis());
    }
}
