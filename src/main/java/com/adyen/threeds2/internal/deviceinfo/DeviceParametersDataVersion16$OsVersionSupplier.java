/*
 * Supplies an OsVersion parameter through a single shared INSTANCE, which needs no Application.
 * choose picks a branch by first + second, to which its expression reduces while hash has no
 * effect. A total other than 1 calls createOsVersion, and a total of 1 calls resolveParameter.
 * invoke passes a total of 1. resolveParameter then re-enters choose with an empty array and a
 * total of 0, so createOsVersion, which ignores its arguments, builds the result. stateA and
 * stateB are stepped by the class initializer and both helpers.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.OsVersion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$OsVersionSupplier extends Lambda implements Function0 {
    public static final DeviceParametersDataVersion16$OsVersionSupplier INSTANCE = new DeviceParametersDataVersion16$OsVersionSupplier();
    private static int stateA = 0;
    private static int stateB = 1;




    static {
        int state = stateB;
        // (x & y) + (x | y) is x + y, so loading the class sets stateA to 1 + 51 = 52.
        int next = (state & 51) + (state | 51);
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    DeviceParametersDataVersion16$OsVersionSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return choose(new Object[]{this}, -818613637, 818613638, System.identityHashCode(this));
    }

    private static DeviceParameter createParameter() {
        // The current time goes in only as the third argument, which cancels out of choose's sum,
        // so the total of 0 alone sends this to createOsVersion.
        return (DeviceParameter) choose(new Object[0], -446973009, 446973009, (int) System.currentTimeMillis());
    }

    // Picks the target method from the mixed key arguments.
    public static Object choose(Object[] args, int first, int second, int hash) {
        int notHash = ~hash;
        int mixed = ~first | notHash;
        if ((first * 370) + (second * 370) + ((first | second | notHash) * (-369)) + ((~mixed | second) * (-369))
                + ((~(first | hash) | ~(~second | first) | ~(second | mixed)) * 369) != 1) {
            return createOsVersion(args);
        }
        return resolveParameter(args);
    }

    private static Object createOsVersion(Object[] args) {
        OsVersion osVersion = new OsVersion();
        // stateB becomes stateA + 67 modulo 128. On the first invoke stateA is 34 here, so stateB
        // is 101.
        int next = stateA + 67;
        stateB = next % 128;
        if (next % 2 != 0) {
            return osVersion;
        }
        throw null;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$OsVersionSupplier supplier = (DeviceParametersDataVersion16$OsVersionSupplier) args[0];
        int state = stateB;
        // -34 is ~33, so the left part is state ^ 33 and the whole is state + 33; from the initial
        // stateB of 1 this gives 34.
        int next = ((state & (-34)) | ((state ^ (-1)) & 33)) + ((state & 33) << 1);
        stateA = next % 128;
        if (next % 2 != 0) {
            DeviceParameter deviceParameter = (DeviceParameter) choose(new Object[0], -446973009, 446973009, (int) System.currentTimeMillis());
            throw null;
        }
        DeviceParameter deviceParameter2 = (DeviceParameter) choose(new Object[0], -446973009, 446973009, (int) System.currentTimeMillis());
        int current = stateA;
        // Adds 87 to stateA: 34 + 87 = 121, which replaces the 101 written by createOsVersion.
        int result = ((current | 87) << 1) - (current ^ 87);
        stateB = result % 128;
        if (result % 2 != 0) {
            return deviceParameter2;
        }
        int trap = 63 / 0;
        return deviceParameter2;
    }
}
