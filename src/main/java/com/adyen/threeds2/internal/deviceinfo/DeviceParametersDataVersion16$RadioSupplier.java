/*
 * Supplies a Radio device parameter through the Kotlin no-argument function interface. invoke
 * passes itself, a key pair and its identity hash to dispatch. dispatch evaluates an integer
 * expression over the three ints and either builds a Radio or re-enters dispatch with a fixed key
 * pair and an empty argument array. By induction, any value dispatch returns is a newly built
 * Radio. The class has no instance fields and takes no constructor arguments, and one shared
 * INSTANCE is created at class load. The static flowSeed and flowCounter are rewritten on each
 * pass, but the branch test never reads them.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$RadioSupplier extends Lambda implements Function0 {

    // Control-flow counters updated on every call
    private static int flowSeed = 1;
    public static final DeviceParametersDataVersion16$RadioSupplier INSTANCE = new DeviceParametersDataVersion16$RadioSupplier();
    private static int flowCounter;

    static {
        int seed = flowSeed;
        // The form a - ~b - 1 equals a + b, so this is (seed ^ 1) + 2*(seed & 1), which is seed +
        // 1. With flowSeed at 1, flowCounter starts at 2.
        flowCounter = ((seed ^ 1) - ~-(-((seed & 1) << 1)) - 1) % 128;
    }

    DeviceParametersDataVersion16$RadioSupplier() {
        super(0);
    }

    // Opaque predicate choosing between the direct and the indirect path
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        int notYOrX = notY | x;
        DeviceParameter parameter;
        if (x * 624 + y * -622 + ~(notYOrX | z) * 623 + (~(y | ~x) | ~z) * -623 + (~(x | z) | (~notYOrX | ~(notY | z))) * 623
                != 1) {
            DeviceParametersDataVersion16$RadioSupplier dir = (DeviceParametersDataVersion16$RadioSupplier) args[0];
            int counter = flowCounter;
            int common = counter & 0x37;
            int exclusive = (counter | 0x37) & ~common;
            int carry = common << 1;
            flowSeed = ((exclusive ^ carry) + ((exclusive & carry) << 1)) % 128;
            // The nested call passes an empty array, so these fixed keys must select the Radio
            // branch, because the other branch reads args[0] and would fail on an empty array.
            parameter = (DeviceParameter) dispatch(new Object[0], -575234744, 575234745, (int) System.currentTimeMillis());
            int seed = flowSeed;
            int seedCommon = seed & 0x57;
            int doubled = (seed ^ 0x57 | seedCommon) << 1;
            int negated = -((seed | 0x57) & ~seedCommon);
            // doubled is 2*(seed | 0x57) and negated is -(seed ^ 0x57), so their sum is seed + 87.
            // Java's % keeps the sign of a negative sum, so the result lies strictly between -128
            // and 128.
            flowCounter = ((doubled ^ negated) + ((negated & doubled) << 1))
                    % 128;
        } else {
            // This branch never reads args, which is why it works with the empty array passed from
            // the recursive call.
            parameter = new Radio();
            int counter = flowCounter;
            int doubled = (counter ^ 0x29 | counter & 0x29) << 1;
            int negated = -(~counter & 0x29 | counter & ~0x29);
            flowSeed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        }
        return parameter;
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -575234744, 575234745, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1431640878, 1431640878, System.identityHashCode(this));
    }
}
