/*
 * Supplies an EndButtonBehaviour parameter for the stored Application. dispatch's weighted test
 * reduces to x + y: a sum of 1 takes createParameterIndirect, and any other sum takes
 * createParameter. invoke passes a pair summing to 1, and the indirect path then calls dispatch
 * with a zero-sum pair to build the parameter; getParameter uses that zero-sum pair directly. Both
 * helpers rewrite the static flowSeed and flowCounter, which all instances share.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.EndButtonBehaviour;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$EndButtonBehaviourSupplier extends Lambda implements Function0 {

    // Control-flow counters updated on every call
    private static int flowSeed = 1;
    private static int flowCounter;
    /**
     * The Application that every EndButtonBehaviour is built from; it is assigned only in the
     * constructor.
     */
    private Application application;

    DeviceParametersDataVersion16$EndButtonBehaviourSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameterIndirect(Object[] args) {
        DeviceParametersDataVersion16$EndButtonBehaviourSupplier last = (DeviceParametersDataVersion16$EndButtonBehaviourSupplier) args[0];
        int seed = flowSeed;
        int common = seed & 0x35;
        // (seed ^ 0x35) | common is seed | 0x35, and common + (seed | 0x35) is seed + 0x35, so
        // from the initial flowSeed of 1, flowCounter becomes 54.
        int sum = common + (seed ^ 0x35 | common);
        flowCounter = sum % 128;
        if (sum % 2 != 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{last}, 1677266308, -1677266308,
                    System.identityHashCode(last));
            throw null;
        }
        // The pair 1677266308 and -1677266308 sums to 0, so this call lands in createParameter.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{last}, 1677266308, -1677266308,
                System.identityHashCode(last));
        int step = flowSeed + 92;
        // ~step + (step << 1) is step - 1, so flowCounter becomes flowSeed + 91 modulo 128; after
        // createParameter sets flowSeed to 121, that is 212 % 128 = 84.
        flowCounter = (~step + (step << 1)) % 128;
        return parameter;
    }

    // Opaque predicate choosing between the direct and the indirect path
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // Checked across every bit pattern, the weighted sum equals x + y with z cancelling, so
        // the identity hash passed as z never changes the route.
        int notY = ~y;
        int notYOrNotZ = notY | ~z;
        int xOrY = y | x;
        int noneSet = ~(z | xOrY);
        return x * 253 + y * 253 + (~(~x | notY) | ~notYOrNotZ | noneSet) * -252 + xOrY * -252 + (~(x | notYOrNotZ) | noneSet) * 252 != 1
                ? createParameter(args) : createParameterIndirect(args);
    }

    @Override
    public final Object invoke() {
        // -1276103026 + 1276103027 is 1, which sends invoke through createParameterIndirect.
        return dispatch(new Object[]{this}, -1276103026, 1276103027, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1677266308, -1677266308, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$EndButtonBehaviourSupplier last = (DeviceParametersDataVersion16$EndButtonBehaviourSupplier) args[0];
        EndButtonBehaviour behaviour = new EndButtonBehaviour(last.application, null, 2, null);
        int counter = flowCounter;
        int common = counter & 0x43;
        // As in createParameterIndirect, sum is counter + 0x43; with flowCounter at 54 after the
        // indirect step, flowSeed becomes 54 + 67 = 121.
        int sum = common + (counter ^ 0x43 | common);
        flowSeed = sum % 128;
        if (sum % 2 == 0) {
            int trap = 0 / 0;
        }
        return behaviour;
    }
}
