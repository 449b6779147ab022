/*
 * Supplies a HasIccCard telephony parameter built from the stored Application. choose reduces to
 * first + second: a sum other than 1 goes to createHasIccCard, and a sum of 1 goes to
 * resolveParameter, which calls choose again with a zero-sum pair. invoke's pair sums to 1, so it
 * builds through resolveParameter, while createParameter's zero-sum pair builds directly. Only
 * stateB is written here; stateA is read but never changed.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.HasIccCard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$HasIccCardSupplier extends Lambda implements Function0 {
    /**
     * Read by createHasIccCard; it is assigned only in the constructor.
     */
    private Application application;
    private static int stateA = 0;
    private static int stateB = 1;




    DeviceParametersDataVersion16$HasIccCardSupplier(Application application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // -693446032 + 693446033 is 1, so invoke goes through resolveParameter before the card
        // check is built.
        return choose(new Object[]{this}, -693446032, 693446033, System.identityHashCode(this));
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) choose(new Object[]{this}, -655853385, 655853385, System.identityHashCode(this));
    }

    // Picks the target method from the mixed key arguments.
    public static Object choose(Object[] args, int first, int second, int hash) {
        // Across every bit pattern the weighted sum is first + second with the hash terms
        // cancelling, so only a pair summing to 1 reaches resolveParameter.
        int notFirst = ~first;
        int notHash = ~hash;
        int notSecond = ~second;
        int rest = ~(first | notSecond | hash);
        if ((first * 714) + (second * (-712)) + ((~(notFirst | second) | ~(notFirst | notHash) | rest) * (-713))
                + (rest * 1426) + ((~(notSecond | notHash)) * 713) != 1) {
            return createHasIccCard(args);
        }
        return resolveParameter(args);
    }

    private static Object createHasIccCard(Object[] args) {
        DeviceParametersDataVersion16$HasIccCardSupplier supplier = (DeviceParametersDataVersion16$HasIccCardSupplier) args[0];
        Application application = supplier.application;
        HasIccCard hasIccCard = new HasIccCard(application);
        int state = stateA;
        // (state & 44) + (state | 44) is state + 44, and -2 - ~v is v - 1, so next is stateA + 43;
        // stateA stays 0, so next is always 43 and stateB becomes 43.
        int next = -2 - (~((state & 44) + (state | 44)));
        stateB = next % 128;
        if (next % 2 != 0) {
            return hasIccCard;
        }
        int trap = 66 / 0;
        return hasIccCard;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$HasIccCardSupplier supplier = (DeviceParametersDataVersion16$HasIccCardSupplier) args[0];
        // With stateA fixed at 0, next is 123 on every call, so stateB becomes 123.
        int next = stateA + 123;
        stateB = next % 128;
        if (next % 2 == 0) {
            DeviceParameter deviceParameter = (DeviceParameter) choose(new Object[]{supplier}, -655853385, 655853385, System.identityHashCode(supplier));
            throw null;
        }
        // The zero-sum pair -655853385 and 655853385 sends this call to createHasIccCard, which
        // overwrites stateB with 43.
        return (DeviceParameter) choose(new Object[]{supplier}, -655853385, 655853385, System.identityHashCode(supplier));
    }
}
