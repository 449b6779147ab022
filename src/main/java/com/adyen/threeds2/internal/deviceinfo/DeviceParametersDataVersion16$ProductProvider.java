/*
 * Supplies a Product device parameter through a single shared, stateless Function0, since Product
 * needs no constructor arguments. invoke passes fixed keys to the static dispatch. Depending on
 * those keys, dispatch either calls createProduct or re-enters itself with an empty argument
 * array. In this class the two static counters swap roles between methods: createProduct reads
 * controlState and writes controlSeed, while the re-entering branch does the reverse.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Product;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$ProductProvider extends Lambda implements Function0 {
    private static int controlState;
    public static final DeviceParametersDataVersion16$ProductProvider INSTANCE;
    private static int controlSeed;

    static {
        // Assigned before INSTANCE is created, but the arithmetic below overwrites it in the same
        // initializer.
        controlSeed = 1;
        INSTANCE = new DeviceParametersDataVersion16$ProductProvider();
        // At this point controlState is still its default 0: low is 0, shifted is 210, negated is
        // -105, and (-41 << 1) - (-187) = 105. So controlSeed starts at 105.
        int seed = controlState;
        int low = seed & 0x69;
        int shifted = (seed ^ 0x69 | low) << 1;
        int negated = -((seed | 0x69) & ~low);
        controlSeed = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
    }

    DeviceParametersDataVersion16$ProductProvider() {
        super(0);
    }

    // The key arguments form an opaque predicate that picks between building the parameter and re-entering here.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int notY = ~y;
        int notXOrNotY = notX | notY;
        Object result;
        if (x * -344 + y * -344 + (~notXOrNotY | ~(notX | z)) * 345 + (~(x | notY) | ~(notX | ~z)) * 345 + ~(notXOrNotY | z) * 345 != 1) {
            // createProduct never reads args, so an empty array, as the nested call below passes,
            // is enough on this path.
            result = createProduct(args);
        } else {
            // This branch reads args[0], so it needs a non-empty array whose first element is an
            // instance of this class.
            DeviceParametersDataVersion16$ProductProvider provider = (DeviceParametersDataVersion16$ProductProvider) args[0];
            int seed = controlSeed;
            // Reduces to controlSeed + 74 - 1; with controlSeed at 105 this gives 178 % 128 = 50.
            controlState = ((seed ^ 0x4a) + ((seed & 0x4a) << 1) - 1) % 128;
            result = (DeviceParameter) dispatch(new Object[0], 809328292, -809328292,
                    (int) System.currentTimeMillis());
            int seed1 = controlSeed;
            // (seed ^ 0x5a) + ((seed & 0x5a) << 1) equals seed + 90, and the next line turns that
            // into next - 1 modulo 128.
            int next = (seed1 ^ 0x5a) + ((seed1 & 0x5a) << 1);
            controlState = (~next + (next << 1)) % 128;
        }
        return result;
    }

    private static Object createProduct(Object[] args) {
        Product product = new Product();
        // With controlState at 0, next is 0 ^ 11 = 11. controlSeed becomes 11, and the odd parity
        // returns product.
        int seed = controlState;
        int next = (seed ^ 0xb) + ((seed & 0xb) << 1);
        controlSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return product;
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 1365919285, -1365919284, System.identityHashCode(this));
    }

    private static DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[0], 809328292, -809328292, (int) System.currentTimeMillis());
    }
}
