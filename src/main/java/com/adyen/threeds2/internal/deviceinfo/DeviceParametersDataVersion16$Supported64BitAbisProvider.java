/*
 * Supplies a Supported64BitAbis device parameter through a single shared Function0, since that
 * parameter needs no constructor arguments. invoke passes fixed keys to the static dispatch.
 * Depending on those keys, dispatch either builds the parameter directly or re-enters itself with
 * an empty argument array and the keys parameter() uses. Here controlSeed is never assigned, so it
 * keeps its default 0, and every counter update starts from that.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Supported64BitAbis;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$Supported64BitAbisProvider extends Lambda implements Function0 {
    private static int controlSeed;
    public static final DeviceParametersDataVersion16$Supported64BitAbisProvider INSTANCE;
    private static int controlState;

    static {
        // The controlState set here is replaced a few lines below in the same initializer.
        controlState = 1;
        INSTANCE = new DeviceParametersDataVersion16$Supported64BitAbisProvider();
        // controlSeed is still 0, so next is 31. controlState becomes 31, and the odd value lets
        // initialization finish.
        int next = controlSeed + 31;
        controlState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    DeviceParametersDataVersion16$Supported64BitAbisProvider() {
        super(0);
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], 1596892839, -1596892838, (int) System.currentTimeMillis());
    }

    // The key arguments form an opaque predicate that picks between building the parameter and re-entering here.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int mixed = ~(notX | z) | ~(~y | notX);
        DeviceParameter parameter;
        if (x * -495 + y * -495 + mixed * 992 + (~(x | ~z | y) | mixed) * -496 + (y | z) * 496 != 1) {
            // This branch reads args[0], so it needs a non-empty array. The nested call below
            // passes an empty one, which only the other branch accepts.
            DeviceParametersDataVersion16$Supported64BitAbisProvider provider = (DeviceParametersDataVersion16$Supported64BitAbisProvider) args[0];
            // With controlSeed at 0: low is 0 and high is 29, so controlState becomes 29 before
            // the nested call.
            int seed = controlSeed;
            int low = seed & 0x1d;
            int high = seed ^ 0x1d | low;
            controlState = ((low ^ high) + ((high & low) << 1)) % 128;
            parameter = (DeviceParameter) dispatch(new Object[0], 1596892839, -1596892838,
                    (int) System.currentTimeMillis());
            int seed1 = controlSeed;
            // With controlSeed at 0, this gives 0 + 39, so controlState ends at 39.
            controlState = ((seed1 & 0x27)
                    + (seed1 | 0x27)) % 128;
        } else {
            // This branch never touches args, so an empty array is accepted here.
            parameter = new Supported64BitAbis();
            // With controlSeed at 0: low is 125 and high is 0, so (125 << 1) - 125 gives a
            // controlState of 125.
            int seed = controlSeed;
            int low = seed ^ 0x7d;
            int high = (seed & 0x7d) << 1;
            controlState = (((low | high) << 1) - (high ^ low)) % 128;
        }
        return parameter;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1596439381, -1596439381, System.identityHashCode(this));
    }
}
