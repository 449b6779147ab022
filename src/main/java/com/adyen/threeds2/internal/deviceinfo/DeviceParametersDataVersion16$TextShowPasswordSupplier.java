/*
 * Supplies a TextShowPassword device parameter for the stored Application. invoke and
 * createParameter pass this instance, two keys and its identity hash to choose. If the integer
 * test on them differs from 1, createParameterFromState re-enters choose with createParameter's
 * keys; otherwise choose builds TextShowPassword itself. Any returned value is therefore a new
 * TextShowPassword. The two paths update the static stateA and stateB alternately, and neither
 * field takes part in the test.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.TextShowPassword;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$TextShowPasswordSupplier extends Lambda implements Function0 {
    /**
     * Passed to the TextShowPassword constructor each time choose builds one.
     */
    private Application application;
    private static int stateA = 0;
    private static int stateB = 1;




    DeviceParametersDataVersion16$TextShowPasswordSupplier(Application application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return choose(new Object[]{this}, -1119267998, 1119267998, System.identityHashCode(this));
    }

    private DeviceParameter createParameter() {
        return (DeviceParameter) choose(new Object[]{this}, -1383971028, 1383971029, System.identityHashCode(this));
    }

    // Picks the target method from the mixed key arguments.
    public static Object choose(Object[] args, int first, int second, int hash) {
        int notFirst = ~first;
        int notHash = ~hash;
        int neither = ~(first | second);
        int mixed = notFirst | ~second;
        // The test is a weighted sum of the keys and bitwise mixes of them with the hash; only a
        // total of exactly 1 falls through to construction.
        if ((first * (-716)) + (second * 1435) + ((second | notFirst) * (-1434))
                + ((~(notHash | second) | neither | ~(mixed | hash)) * 717)
                + ((neither | ~(mixed | notHash) | ~(second | hash)) * 717) != 1) {
            return createParameterFromState(args);
        }
        DeviceParametersDataVersion16$TextShowPasswordSupplier supplier = (DeviceParametersDataVersion16$TextShowPasswordSupplier) args[0];
        TextShowPassword textShowPassword = new TextShowPassword(supplier.application, null, 2, null);
        int state = stateA;
        int xored = state ^ 55;
        int carry = (state & 55) << 1;
        // xored and carry are the partial sum and carry of state and 55, so stateB = stateA + 55;
        // from stateA 0, it is 55.
        stateB = (((xored | carry) << 1) - (carry ^ xored)) % 128;
        return textShowPassword;
    }

    private static Object createParameterFromState(Object[] args) {
        DeviceParametersDataVersion16$TextShowPasswordSupplier supplier = (DeviceParametersDataVersion16$TextShowPasswordSupplier) args[0];
        int state = stateB;
        // (s ^ 75) + ((s & 75) << 1) is s + 75, so stateA becomes stateB + 75; from stateB 1, that
        // is 76.
        stateA = ((state ^ 75) + ((state & 75) << 1)) % 128;
        // These keys must lead choose to the constructing branch, or choose and this method would
        // call each other forever.
        DeviceParameter deviceParameter = (DeviceParameter) choose(new Object[]{supplier}, -1383971028, 1383971029, System.identityHashCode(supplier));
        int current = stateA;
        int common = current & 5;
        int either = -(-(current | 5));
        // common & either is c & 5 and either | common is c | 5, so their sum makes stateB =
        // stateA + 5.
        int next = (common & either) + (either | common);
        stateB = next % 128;
        if (next % 2 != 0) {
            return deviceParameter;
        }
        throw null;
    }
}
