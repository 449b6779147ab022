/*
 * Produces an IsSafeMode package-manager parameter from the stored Application for each invoke.
 * dispatch chooses by x + y, to which its sum reduces while z cancels. A total other than 1 goes
 * to createParameter, which builds the parameter. A total of 1 goes to createParameterIndirect,
 * which calls dispatch again with a total of 0. invoke passes 603509695 + -603509694 = 1, so each
 * call goes through both helpers in that order. Both helpers rewrite the static flowCounter from
 * flowSeed.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager.IsSafeMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$IsSafeModeSupplier extends Lambda implements Function0 {

    // Control-flow counters updated on every call
    private static int flowSeed = 1;
    /**
     * Only ever assigned, always from flowSeed. flowSeed itself is never written, so it stays 1.
     */
    private static int flowCounter;
    private Application application;

    DeviceParametersDataVersion16$IsSafeModeSupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameterIndirect(Object[] args) {
        DeviceParametersDataVersion16$IsSafeModeSupplier modified = (DeviceParametersDataVersion16$IsSafeModeSupplier) args[0];
        int seed = flowSeed;
        int common = seed & 0x17;
        // (seed ^ 0x17 | common) is seed | 0x17, and adding the common bits gives seed + 23, which
        // is 24 with flowSeed at 1.
        int sum = common + (seed ^ 0x17 | common);
        flowCounter = sum % 128;
        int parity = sum % 2;
        Object[] nextArgs = new Object[1];
        if (parity != 0) {
            nextArgs[0] = modified;
            DeviceParameter parameter = (DeviceParameter) dispatch(nextArgs, -75042585, 75042585,
                    System.identityHashCode(modified));
            throw null;
        }
        nextArgs[0] = modified;
        return (DeviceParameter) dispatch(nextArgs, -75042585, 75042585, System.identityHashCode(modified));
    }

    // Opaque predicate choosing between the direct and the indirect path
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notY = ~y;
        int notZ = ~z;
        // The sum reduces to x + y. The totals used are 1 from invoke and 0 from
        // createParameterIndirect and getParameter.
        return x * 866 + y * -864 + (~(~x | notZ) | notY) * -865 + ~(z | x) * 865 + (~(x | notZ) | ~(notY | notZ)) * 865 != 1
                ? createParameter(args) : createParameterIndirect(args);
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -75042585, 75042585, System.identityHashCode(this));
    }

    private static Object createParameter(Object[] args) {
        DeviceParametersDataVersion16$IsSafeModeSupplier modified = (DeviceParametersDataVersion16$IsSafeModeSupplier) args[0];
        IsSafeMode mode = new IsSafeMode(modified.application);
        int seed = flowSeed;
        int either = seed | 0x31;
        int doubled = either << 1;
        int negated = -(~(seed & 0x31) & either);
        // negated is -(seed ^ 0x31), so the sum is 2(seed | 0x31) - (seed ^ 0x31) = seed + 49;
        // from 1 that is 98 - 48 = 50.
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        flowCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return mode;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 603509695, -603509694, System.identityHashCode(this));
    }
}
