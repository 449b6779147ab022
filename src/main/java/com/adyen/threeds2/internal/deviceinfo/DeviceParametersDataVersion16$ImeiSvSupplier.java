/*
 * Supplies an ImeiSv telephony parameter for the stored Application. choose reduces to first +
 * second: a sum of 1 goes to resolveParameter, which calls choose again with a zero-sum pair, and
 * any other sum goes to createImeiSv. invoke's pair sums to 1 and createParameter's pair sums to
 * 0, so both build in createImeiSv. The static stateA and stateB are rewritten from each other
 * along each route.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.ImeiSv;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$ImeiSvSupplier extends Lambda implements Function0 {
    private Application application;
    private static int stateA = 0;
    private static int stateB = 1;




    DeviceParametersDataVersion16$ImeiSvSupplier(Application application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // -1475828368 + 1475828369 is 1, so invoke goes through resolveParameter.
        return choose(new Object[]{this}, -1475828368, 1475828369, System.identityHashCode(this));
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) choose(new Object[]{this}, -1531500999, 1531500999, System.identityHashCode(this));
    }

    // Picks the target method from the mixed key arguments.
    public static Object choose(Object[] args, int first, int second, int hash) {
        // The weighted sum equals first + second on every bit pattern with the hash terms
        // cancelling, so the third argument never affects the route.
        int notSecond = ~second;
        int notHash = ~hash;
        if ((first * 50) + (second * (-97)) + ((~(notSecond | notHash) | ~(notSecond | first)) * 98)
                + ((~(notHash | ~first) | notSecond | ~(first | hash)) * (-49))
                + ((~(first | second) | ~(hash | notSecond)) * 49) != 1) {
            return createImeiSv(args);
        }
        return resolveParameter(args);
    }

    private static Object createImeiSv(Object[] args) {
        DeviceParametersDataVersion16$ImeiSvSupplier supplier = (DeviceParametersDataVersion16$ImeiSvSupplier) args[0];
        Application application = supplier.application;
        ImeiSv imeiSv = new ImeiSv(application, null, 2, null);
        int state = stateB;
        // 2*(state | 93) - (state ^ 93) is state + 93; with stateB still at 1, stateA becomes 94.
        int next = ((state | 93) << 1) - (state ^ 93);
        stateA = next % 128;
        if (next % 2 == 0) {
            return imeiSv;
        }
        throw null;
    }

    private static Object resolveParameter(Object[] args) {
        DeviceParametersDataVersion16$ImeiSvSupplier supplier = (DeviceParametersDataVersion16$ImeiSvSupplier) args[0];
        int state = stateB;
        // (state & 11) + (state | 11) is state + 11, so from a stateB of 1, stateA is first set to
        // 12.
        stateA = ((state & 11) + (state | 11)) % 128;
        // The zero-sum pair sends this call to createImeiSv, which replaces stateA, in the trace
        // above with 94.
        DeviceParameter deviceParameter = (DeviceParameter) choose(new Object[]{supplier}, -1531500999, 1531500999, System.identityHashCode(supplier));
        int current = stateA;
        int doubled = ((current ^ 117) | (current & 117)) << 1;
        int negated = -(((current ^ (-1)) & 117) | (current & (-118)));
        // doubled is 2*(current | 117) and negated is -(current ^ 117), and the final expression
        // is their sum, current + 117; from a stateA of 94 that is 211, so stateB becomes 83.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateB = next % 128;
        if (next % 2 != 0) {
            return deviceParameter;
        }
        throw null;
    }
}
