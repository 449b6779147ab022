/*
 * Supplies a BondedDevicesAlias parameter built from the stored Application, as a Kotlin
 * zero-argument function. dispatch holds both paths, and its first two int arguments choose
 * between them: one branch recurses with a second key pair, and the other builds the alias. invoke
 * enters the recursing branch, whose nested call builds the BondedDevicesAlias that is returned.
 * Around that call the static ints compatState and nextState, shared by all instances, are each
 * set from the other modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BondedDevicesAlias;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$BondedDevicesAliasSupplier extends Lambda implements Function0 {
    private static int compatState;
    private static int nextState = 1;
    /**
     * Context given to each BondedDevicesAlias that is built.
     */
    private Application application;

    DeviceParametersDataVersion16$BondedDevicesAliasSupplier(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments select the branch through an opaque arithmetic predicate.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notC = ~c;
        DeviceParameter parameter;
        // Checked per bit, the test equals a + b; c does not affect it. invoke's pair -466976714
        // and 466976714 sums to 0 and takes the first branch. That branch recurses with -979429476
        // and 979429477, which sum to 1 and take the else branch that builds the alias.
        if (a * 221 + b * -219 + (~(~a | ~b) | ~(notC | a | b)) * 220 + (~(notC | b) | a) * -440 + (a | b | c) * 220 != 1) {
            DeviceParametersDataVersion16$BondedDevicesAliasSupplier self = (DeviceParametersDataVersion16$BondedDevicesAliasSupplier) args[0];
            int state = compatState;
            int s1 = state & ~0x45 | ~state & 0x45;
            int s2 = -(-((state & 0x45) << 1));
            // s1 is state ^ 0x45 and s2 is twice state & 0x45, so their sum is compatState + 69;
            // from the initial 0 this gives nextState 69.
            DeviceParametersDataVersion16$BondedDevicesAliasSupplier.nextState = ((s1 & s2) + (s2 | s1)) % 128;
            parameter = (DeviceParameter) dispatch(new Object[]{self}, -979429476, 979429477, System.identityHashCode(self));
            int next = DeviceParametersDataVersion16$BondedDevicesAliasSupplier.nextState;
            int t1 = next & 0x55;
            int t2 = -(-(next | 0x55));
            // Adding the xor to twice the and gives t1 + t2, which is nextState + 85.
            compatState = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        } else {
            DeviceParametersDataVersion16$BondedDevicesAliasSupplier self = (DeviceParametersDataVersion16$BondedDevicesAliasSupplier) args[0];
            BondedDevicesAlias alias = new BondedDevicesAlias(self.application, null, 2, null);
            int next = DeviceParametersDataVersion16$BondedDevicesAliasSupplier.nextState;
            int t1 = next | 0x7b;
            int t2 = t1 << 1;
            int t3 = -(~(next & 0x7b) & t1);
            // t2 is twice next | 0x7b and t3 is -(next ^ 0x7b), so the sum is nextState + 123; a
            // nextState of 1 gives 124.
            compatState = ((t2 & t3) + (t3 | t2)) % 128;
            parameter = alias;
        }
        return parameter;
    }

    private DeviceParameter getParameter() {
        // This pair sums to 1, so dispatch builds the alias directly.
        return (DeviceParameter) dispatch(new Object[]{this}, -979429476, 979429477, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -466976714, 466976714, System.identityHashCode(this));
    }
}
