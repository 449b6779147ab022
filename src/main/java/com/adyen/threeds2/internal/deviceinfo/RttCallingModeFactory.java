/*
 * Supplies an RttCallingMode device parameter for the stored Application as a zero-argument Kotlin
 * lambda. dispatch routes to createParameter when selector + offset is not 1 and to
 * resolveParameter otherwise. invoke's pair sums to 1, and resolveParameter calls dispatch with a
 * pair summing to 0, so creation happens one level down. stateCounter is only read in this class,
 * so it stays 0 and fixes the parity of every sum below, while stateToggle is rewritten mod 128 on
 * each pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RttCallingModeFactory extends Lambda implements Function0 {
    private static int stateCounter;
    private static int stateToggle = 1;
    private Application application;

    RttCallingModeFactory(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        RttCallingModeFactory factory = (RttCallingModeFactory) args[0];
        RttCallingMode mode = new RttCallingMode(factory.application, null, 2, null);
        int counter = stateCounter;
        int common = counter & 0x31;
        int doubled = (counter ^ 0x31 | common) << 1;
        int negated = -((counter | 0x31) & ~common);
        // doubled is 2*(c | 0x31) and negated is -(c ^ 0x31), so sum is c + 49; with stateCounter
        // at 0 it is 49, which is odd, and the throw is not reached.
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        stateToggle = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return mode;
    }

    // Opaque arithmetic on the arguments picks between direct creation and indirect resolution.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int notHash = ~hash;
        int notSelector = ~selector;
        // The weighted expression reduces bit by bit to selector + offset and does not depend on
        // the hash.
        return selector * 522 + offset * -520 + (~(notHash | offset) | selector) * -1042 + (offset | hash) * 521
                + (~(selector | notHash | offset) | (~(hash | notSelector) | ~(~offset | notSelector))) * 521 != 1
                ? createParameter(args)
                : resolveParameter(args);
    }

    private static Object resolveParameter(Object[] args) {
        RttCallingModeFactory factory = (RttCallingModeFactory) args[0];
        int counter = stateCounter;
        int common = counter & 0x75;
        int union = -(-(counter ^ 0x75 | common));
        // union is c | 0x75 and contains common, so sum is (c & 0x75) + (c | 0x75) = c + 117,
        // which is 117 while stateCounter is 0 and sends control to the else branch.
        int sum = (common & union) + (union | common);
        stateToggle = sum % 128;
        DeviceParameter parameter;
        if (sum % 2 == 0) {
            parameter = (DeviceParameter) dispatch(new Object[]{factory}, -1475677105, 1475677105,
                    System.identityHashCode(factory));
            int trap = 12 / 0;
        } else {
            parameter = (DeviceParameter) dispatch(new Object[]{factory}, -1475677105, 1475677105,
                    System.identityHashCode(factory));
        }
        int latest = stateCounter;
        // -2 - ~x is x - 1, so stateToggle ends at (stateCounter + 21) % 128, which is 21.
        stateToggle = (-2 - ~((latest ^ 0x16) + ((latest & 0x16) << 1))) % 128;
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1068513995, -1068513994, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -1475677105, 1475677105,
                System.identityHashCode(this));
    }
}
