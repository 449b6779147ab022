/*
 * Supplies a build Device parameter through one shared instance. invoke and createParameter both
 * go through choose, whose key test reduces to first + second. invoke's pair sums to 1, so it
 * reaches resolveParameter, which calls choose again with a pair summing to 0 to reach
 * createDevice. Each step rewrites one of the static counters stateA and stateB from the other, as
 * a sum reduced modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Device;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DeviceSupplier extends Lambda implements Function0 {
    /**
     * This class declares no instance fields, so every caller of this instance gets the same
     * behaviour.
     */
    public static final DeviceParametersDataVersion16$DeviceSupplier INSTANCE = new DeviceParametersDataVersion16$DeviceSupplier();
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        int state = stateA;
        // (state ^ 123) + ((state & 123) << 1) is state + 123, so from the initial stateA of 0,
        // stateB becomes 123.
        int next = (state ^ 123) + ((state & 123) << 1);
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    DeviceParametersDataVersion16$DeviceSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The keys 2051907506 and -2051907505 sum to 1, which sends choose to resolveParameter;
        // the identity hash in the third slot does not affect the branch.
        return choose(new Object[]{this}, 2051907506, -2051907505, System.identityHashCode(this));
    }

    private static DeviceParameter createParameter() {
        // Keys summing to 0 select createDevice in a single call; the truncated clock value plays
        // no part in the choice.
        return (DeviceParameter) choose(new Object[0], -410689587, 410689587, (int) System.currentTimeMillis());
    }

    private static Object createDevice(Object[] args) {
        Device device = new Device();
        int state = stateB;
        int xored = state ^ 125;
        int doubled = ((state & 125) | xored) << 1;
        int negated = -xored;
        // doubled is 2*(state | 125) and negated is -(state ^ 125), so next is their sum, state +
        // 125; with stateB at 1 that gives 126, which is stored in stateA.
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        stateA = next % 128;
        if (next % 2 == 0) {
            return device;
        }
        throw null;
    }

    // Picks the target method from the mixed key arguments.
    public static Object choose(Object[] args, int first, int second, int hash) {
        // On every bit pattern the weighted sum equals first + second, with the hash terms
        // cancelling, and it wraps like any Java int addition; a pair summing to exactly 1 picks
        // resolveParameter, and any other sum picks createDevice.
        int notHash = ~hash;
        int notSecond = ~second;
        if ((first * 860) + (second * (-858)) + ((first | hash) * (-859))
                + ((~(hash | (~first | notSecond)) | ~(notHash | first)) * 859)
                + ((~(first | notSecond) | ~(notSecond | notHash)) * 859) != 1) {
            return createDevice(args);
        }
        return resolveParameter(args);
    }

    private static Object resolveParameter(Object[] args) {
        // The cast requires args[0] to be an instance of this class, which invoke supplies.
        DeviceParametersDataVersion16$DeviceSupplier supplier = (DeviceParametersDataVersion16$DeviceSupplier) args[0];
        int state = stateA;
        // 2*(state | 11) minus (state ^ 11) is state + 11, so stateB follows stateA by 11.
        int next = (((state ^ 11) | (state & 11)) << 1) - (((state ^ (-1)) & 11) | (state & (-12)));
        stateB = next % 128;
        if (next % 2 == 0) {
            DeviceParameter deviceParameter = (DeviceParameter) choose(new Object[0], -410689587, 410689587, (int) System.currentTimeMillis());
            throw null;
        }
        // choose with a zero-sum pair runs createDevice, which writes stateA; the lines below then
        // overwrite stateA again from stateB.
        DeviceParameter deviceParameter2 = (DeviceParameter) choose(new Object[0], -410689587, 410689587, (int) System.currentTimeMillis());
        int current = stateB;
        int common = current & 17;
        // (current | 17) & ~common is current ^ 17, and subtracting ~(common << 1) and then 1 adds
        // common << 1, so result is current + 17.
        int result = (((current | 17) & ~common) - (~(common << 1))) - 1;
        stateA = result % 128;
        if (result % 2 == 0) {
            return deviceParameter2;
        }
        int trap = 18 / 0;
        return deviceParameter2;
    }
}
