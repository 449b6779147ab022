/*
 * Supplies a Density parameter built from the stored Application, as a Kotlin zero-argument
 * function. dispatch uses its first two int arguments to pick either the branch that recurses or
 * checkDensity. invoke takes the recursing branch, and its nested call reaches checkDensity, which
 * builds the Density and returns it after a comparison computed from the instance's identity hash.
 * Around the nested call, the static ints phase and counter, shared by all instances, are set from
 * each other modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$DensitySupplier extends Lambda implements Function0 {
    private static int phase = 1;
    private static int counter;

    /**
     * Context that checkDensity passes as the only argument to each Density it builds.
     */
    private Application application;

    DeviceParametersDataVersion16$DensitySupplier(Application application) {
        super(0);
        this.application = application;
    }

    private static Object checkDensity(Object[] args) {
        DeviceParametersDataVersion16$DensitySupplier supplier = (DeviceParametersDataVersion16$DensitySupplier) args[0];
        Density density = new Density(supplier.application);
        // Check derived from the identity hash; throws when it does not hold
        int hash = System.identityHashCode(supplier);
        int masked = 0xa5372e19 & hash;
        int xored = (0xa5372e19 | hash) & ~masked;
        int inverted = ~hash;
        int combined = xored & masked | xored ^ masked;
        int cleared = (combined | ~combined) & ~combined;
        int scaled = -(-((cleared & 0x12c80040 | 0x12c80040 ^ cleared) * 104));
        int selected = 0xc914d5a7 & inverted | ~inverted & 0x36eb2a58 | inverted & 0x36eb2a58;
        int selectedXor = selected ^ 0x5ac8d1e6;
        int selectedAnd = selected & 0x5ac8d1e6;
        // (0x6095830e ^ scaled) + ((scaled & 0x6095830e) << 1) is the carry-split form of
        // 0x6095830e + scaled, and the -104 product is added on top.
        int left = (0x6095830e ^ scaled) + ((scaled & 0x6095830e) << 1) + ~(selectedAnd & selectedXor | selectedXor ^ selectedAnd) * -104;
        int right = -~((hash & 0x36eb2a58 | 0x36eb2a58 ^ hash) * 104);
        int hashAgain = System.identityHashCode(supplier);
        int notMixed = ~(0xa01127ce ^ hashAgain | 0xa01127ce & hashAgain);
        int secondMasked = 0xd3e207ee & notMixed;
        int secondXored = (notMixed | 0xd3e207ee) & ~secondMasked;
        int secondScaled = (secondXored & secondMasked | secondXored ^ secondMasked) * -964;
        // This is likewise 0xaa98c4fe + secondScaled, split into xor and carry.
        int secondSum = (0xaa98c4fe ^ secondScaled) + ((secondScaled & 0xaa98c4fe) << 1);
        int secondInverted = ~hashAgain;
        int secondCleared = ~(secondInverted & 0xa01127ce | 0xa01127ce ^ secondInverted);
        int thirdScaled = (secondCleared & 0x53e20020 | secondCleared ^ 0x53e20020) * -964;
        int boundXor = secondSum ^ thirdScaled;
        int boundCarry = -(-((thirdScaled & secondSum) << 1));
        // On the left, xor plus twice the and gives left + right, and on the right (x & y) + (x |
        // y) gives boundXor + boundCarry, that is secondSum + thirdScaled; the Density is returned
        // only when left + right - 1 exceeds that bound.
        if ((left ^ right) + ((right & left) << 1) - 1 <= (boundXor & boundCarry) + (boundCarry | boundXor)) {
            throw null;
        }
        return density;
    }

    // Routes to the density factory, directly or through a second dispatch, depending on the selector arguments
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        int notCheck = ~check;
        Object result;
        // Checked per bit, the test equals key + check, with hash ignored. invoke's pair 48847687
        // and -48847687 sums to 0 and takes the first branch. That branch recurses with 889332746
        // and -889332745, which sum to 1 and reach checkDensity.
        if (key * -167 + check * -167 + (~(~key | notCheck) | ~(notCheck | hash)) * 336 + (~(check | key) | ~(key | hash)) * -168
                + (~(key | ~hash) | notCheck) * 168 != 1) {
            DeviceParametersDataVersion16$DensitySupplier supplier = (DeviceParametersDataVersion16$DensitySupplier) args[0];
            int current = phase;
            // Since -~-(-z) - 1 is just + z, this is phase + 89; the initial phase of 1 gives
            // counter 90.
            counter = ((current & ~0x59 | ~current & 0x59)
                    - ~-(-((current & 0x59) << 1)) - 1) % 128;
            result = (DeviceParameter) dispatch(new Object[]{supplier},
                    889332746, -889332745, System.identityHashCode(supplier));
            int next = counter;
            int shared = next & 0x25;
            int differing = (next | 0x25) & ~shared;
            int carry = shared << 1;
            // differing plus carry is counter + 37, so 90 gives phase 127.
            phase = ((differing & carry) + (carry | differing)) % 128;
        } else {
            result = checkDensity(args);
        }
        return result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(new Object[]{this}, 48847687, -48847687, System.identityHashCode(this));
    }

    private DeviceParameter getDeviceParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 889332746, -889332745, System.identityHashCode(this));
    }
}
