/*
 * Supplies an Address device parameter built from the stored Application, acting as a
 * zero-argument Kotlin lambda. invoke passes a selector/offset pair that sums to 0 into dispatch,
 * whose test reduces to selector + offset != 1, so control goes to resolveParameter.
 * resolveParameter calls dispatch again with a pair summing to 1, which reaches the branch that
 * constructs the Address. The two static ints are shared by every instance and are rewritten mod
 * 128 on each pass.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.Address;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AddressFactory extends Lambda implements Function0 {
    private static int stateCounter;
    private static int stateToggle = 1;
    private Application application;

    AddressFactory(Application application) {
        super(0);
        this.application = application;
    }

    // Opaque arithmetic on the arguments picks between direct creation and indirect resolution.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int maskedSelector = ~(~selector | offset);
        int notOffset = ~offset;
        int notHash = ~hash;
        Object result;
        // Checked bit by bit, the expression equals selector + offset and the hash has no effect,
        // so invoke's pair (sum 0) resolves while getParameter's pair (364140868 - 364140867 = 1)
        // creates directly.
        if (selector * -1975 + offset * 989 + (hash | maskedSelector) * 988
                + (~(selector | notHash) | ~(notOffset | selector)) * -1976
                + (~(notOffset | hash) | maskedSelector | ~(offset | notHash)) * 988 != 1) {
            result = resolveParameter(args);
        } else {
            AddressFactory factory = (AddressFactory) args[0];
            Address address = new Address(factory.application, null, 2, null);
            // -2 - ~x equals x - 1, so this sets stateToggle to (stateCounter + 93) % 128.
            stateToggle = (-2 - ~(stateCounter + 94)) % 128;
            result = address;
        }
        return result;
    }

    private DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 364140868, -364140867, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1548916235, 1548916235, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] args) {
        AddressFactory factory = (AddressFactory) args[0];
        int counter = stateCounter;
        int common = counter & 0x49;
        int exclusive = (counter | 0x49) & ~common;
        int carry = -(-(common << 1));
        // exclusive plus carry equals counter + 0x49, and 2*(a|b) - (a^b) is a + b, so stateToggle
        // becomes (stateCounter + 73) % 128 until the nested dispatch overwrites it.
        stateToggle = (((exclusive | carry) << 1) - (exclusive ^ carry)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{factory}, 364140868, -364140867,
                System.identityHashCode(factory));
        int next = stateToggle + 3;
        stateCounter = next % 128;
        // stateCounter starts at 0 and stays even, because the nested dispatch leaves stateToggle
        // odd, which makes next even and skips this branch; e.g. counter 0 gives toggle 93, next
        // 96 and counter 96.
        if (next % 2 != 0) {
            int trap = 31 / 0;
        }
        return parameter;
    }
}
