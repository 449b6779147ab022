/*
 * Supplies a GroupIdentifierLevelOne telephony parameter from the stored Application. dispatch's
 * test reduces to x + y: a sum of 1 goes to createParameterIndirect, which calls dispatch again
 * with a zero-sum pair, and any other sum goes straight to createParameter. invoke's pair sums to
 * 1 and getParameter's pair sums to 0. Both helpers rewrite the static flowSeed and flowCounter,
 * each computed from the other.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.GroupIdentifierLevelOne;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$GroupIdentifierLevelOneSupplier extends Lambda implements Function0 {

    // Control-flow counters updated on every call
    private static int flowSeed = 1;
    private static int flowCounter;
    private Application application;

    DeviceParametersDataVersion16$GroupIdentifierLevelOneSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque predicate choosing between the direct and the indirect path
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notZ = ~z;
        // Checked bit by bit, the weighted sum is x + y, so the identity hash passed as z never
        // matters and only a pair summing to 1 goes indirect.
        return x * 217 + y * -215 + ~(x | z) * 216 + (~y | x | notZ) * -216 + (~(x | notZ) | y) * 216 != 1
                ? createParameter(args) : createParameterIndirect(args);
    }

    private static Object createParameterIndirect(Object[] args) {
        DeviceParametersDataVersion16$GroupIdentifierLevelOneSupplier dirs = (DeviceParametersDataVersion16$GroupIdentifierLevelOneSupplier) args[0];
        int counter = flowCounter;
        // This is flowCounter + 0x47, so from the initial 0, flowSeed becomes 71.
        flowSeed = ((counter ^ 0x47)
                + ((counter & 0x47) << 1)) % 128;
        // -2066000148 + 2066000148 is 0, so this call builds the parameter in createParameter.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{dirs}, -2066000148, 2066000148,
                System.identityHashCode(dirs));
        int latest = flowCounter;
        int exclusive = latest & ~0x6b | ~latest & 0x6b;
        int carry = -(-((latest & 0x6b) << 1));
        // exclusive is latest ^ 0x6b, carry is 2*(latest & 0x6b), and (a & b) + (a | b) is a + b,
        // so sum is latest + 107; with flowCounter at 54, flowSeed becomes 161 % 128 = 33.
        int sum = (exclusive & carry) + (carry | exclusive);
        flowSeed = sum % 128;
        if (sum % 2 == 0) {
            int trap = 75 / 0;
        }
        return parameter;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -2066000148, 2066000148,
                System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$GroupIdentifierLevelOneSupplier dirs = (DeviceParametersDataVersion16$GroupIdentifierLevelOneSupplier) args[0];
        GroupIdentifierLevelOne levelOne = new GroupIdentifierLevelOne(dirs.application, null, 2, null);
        int seed = flowSeed;
        int sum = (seed ^ 0x70) + ((seed & 0x70) << 1);
        // sum is seed + 0x70 and ~sum + (sum << 1) is sum - 1, so flowCounter becomes flowSeed +
        // 111; after the 71 set above, that is 182 % 128 = 54.
        int mixed = ~sum + (sum << 1);
        flowCounter = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 66 / 0;
        }
        return levelOne;
    }

    @Override
    public final Object invoke() {
        // -66046293 + 66046294 is 1, so invoke goes through createParameterIndirect.
        return dispatch(new Object[]{this}, -66046293, 66046294, System.identityHashCode(this));
    }
}
