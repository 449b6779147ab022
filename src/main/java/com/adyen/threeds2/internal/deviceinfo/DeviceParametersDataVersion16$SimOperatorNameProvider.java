/*
 * Wraps construction of a SimOperatorName device parameter, which needs only the held Application,
 * in a no-argument Kotlin function. invoke and parameter pass this instance with different key
 * pairs to the static dispatch. Depending on those keys, dispatch either builds the parameter
 * itself or calls redispatch. redispatch re-enters dispatch with parameter()'s keys and returns
 * the resulting DeviceParameter. The static controlSeed stays 1 in this class, and each path
 * writes a derived value into controlState.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.SimOperatorName;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$SimOperatorNameProvider extends Lambda implements Function0 {
    private static int controlState;
    private static int controlSeed = 1;
    private Application application;

    DeviceParametersDataVersion16$SimOperatorNameProvider(Application application) {
        super(0);
        this.application = application;
    }

    // The key arguments form an opaque predicate that picks between building the parameter and re-entering here.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // The intermediate values are named by the bitwise form they take: norXZ is ~(x | z), and
        // xAndNotY is x & ~y.
        int notY = ~y;
        int norXZ = ~(x | z);
        int notX = ~x;
        int xAndNotY = ~(notX | y);
        Object result;
        if (x * -813 + y * 408 + (~(notY | x) | norXZ) * -814 + (~(notY | ~z) | xAndNotY | norXZ) * 407
                + (~(notX | z) | xAndNotY | ~(y | z)) * 407 != 1) {
            result = redispatch(args);
        } else {
            // args[0] must be an instance of this class, or the cast throws.
            DeviceParametersDataVersion16$SimOperatorNameProvider provider = (DeviceParametersDataVersion16$SimOperatorNameProvider) args[0];
            SimOperatorName name = new SimOperatorName(provider.application);
            // With controlSeed at 1: low is 1 ^ 0x79 = 120 and high is 2, so (122 << 1) - 122
            // gives a controlState of 122.
            int seed = controlSeed;
            int low = seed & ~0x79 | ~seed & 0x79;
            int high = (seed & 0x79) << 1;
            controlState = (((low | high) << 1) - (high ^ low)) % 128;
            result = name;
        }
        return result;
    }

    private static Object redispatch(Object[] args) {
        DeviceParametersDataVersion16$SimOperatorNameProvider provider = (DeviceParametersDataVersion16$SimOperatorNameProvider) args[0];
        // With controlSeed at 1: low is 106 and high is 2, so (106 << 1) - 104 gives a
        // controlState of 108.
        int seed = controlSeed;
        int low = seed & ~0x6b | ~seed & 0x6b;
        int high = (seed & 0x6b) << 1;
        controlState = (((low | high) << 1) - (high ^ low)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{provider}, -225665266, 225665267,
                System.identityHashCode(provider));
        // With controlSeed at 1: low1 is 1, shifted is 82, and negated is -40, so next is (82 &
        // -40) + (82 | -40) = 80 - 38 = 42. That even value leaves controlState at 42 and returns
        // the parameter.
        int seed1 = controlSeed;
        int low1 = seed1 & 0x29;
        int shifted = (seed1 ^ 0x29 | low1) << 1;
        int negated = -((seed1 | 0x29) & ~low1);
        int next = (shifted & negated) + (shifted | negated);
        controlState = next % 128;
        if (next % 2 != 0) {
            int quotient = 73 / 0;
        }
        return parameter;
    }

    /**
     * Uses the same key pair that redispatch passes when it re-enters dispatch.
     */
    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -225665266, 225665267,
                System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 691492551, -691492551, System.identityHashCode(this));
    }
}
