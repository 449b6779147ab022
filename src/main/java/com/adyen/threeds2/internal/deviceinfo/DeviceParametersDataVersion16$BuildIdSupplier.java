/*
 * Hands out a new build Id parameter from the shared INSTANCE each time invoke runs. dispatch
 * looks only at key + offset: a sum of 1 constructs the Id and advances shadowCounter, and any
 * other sum goes to createChecked. createChecked calls dispatch again with a pair summing to 1.
 * counter is set in the static block and later by createChecked, while shadowCounter is written in
 * dispatch, so the two fields follow each other modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Id;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$BuildIdSupplier extends Lambda implements Function0 {
    private static int shadowCounter;
    public static final DeviceParametersDataVersion16$BuildIdSupplier INSTANCE;
    private static int counter;

    static {
        counter = 1;
        INSTANCE = new DeviceParametersDataVersion16$BuildIdSupplier();
        // With shadowCounter still 0 this is 85, an odd value, leaving counter at 85.
        int next = shadowCounter + 85;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
    }

    DeviceParametersDataVersion16$BuildIdSupplier() {
        super(0);
    }

    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        int notOffset = ~offset;
        int notSalt = ~salt;
        int eitherNot = notOffset | notSalt;
        Object result;
        // Mixed boolean-arithmetic predicate that picks the branch from the keys
        if (key * 51 + offset * -49 + (key | salt) * -50 + (~(~key | notOffset | salt) | ~(eitherNot | key)) * 50
                + (~(key | notSalt) | (~(notOffset | key) | ~eitherNot)) * 50 != 1) {
            result = createChecked(args);
        } else {
            result = new Id();
            int current = counter;
            int low = current & 0x17;
            int high = -(-(current ^ 0x17 | low));
            // low + high equals counter + 23.
            shadowCounter = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        return result;
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], -1741227296, 1741227297, (int) System.currentTimeMillis());
    }

    @Override
    public final Object invoke() {
        // This pair sums to 0, so invoke always starts in createChecked.
        return dispatch(new Object[]{this}, 593568956, -593568956, System.identityHashCode(this));
    }

    private static Object createChecked(Object[] args) {
        DeviceParametersDataVersion16$BuildIdSupplier supplier = (DeviceParametersDataVersion16$BuildIdSupplier) args[0];
        int current = shadowCounter;
        int doubled = (current ^ 0x27 | current & 0x27) << 1;
        int negated = -(~current & 0x27 | current & ~0x27);
        // doubled + negated is current + 39. From a shadowCounter of 0 the first invoke gets 39,
        // which is odd and leads to the last return.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        counter = next % 128;
        int parity = next % 2;
        Object[] innerArgs = new Object[0];
        if (parity == 0) {
            DeviceParameter parameter = (DeviceParameter) dispatch(innerArgs, -1741227296, 1741227297,
                    (int) System.currentTimeMillis());
            throw null;
        }
        // This pair sums to 1, so dispatch builds the Id, and with counter now 39 shadowCounter
        // becomes 62.
        return (DeviceParameter) dispatch(innerArgs, -1741227296, 1741227297, (int) System.currentTimeMillis());
    }
}
