package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Sku;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@code Sku} parameter provider.
 */
final class SkuProvider extends Lambda implements Function0 {

    /** Internal counter updated on each call. */
    private static int seed;

    /** The shared provider of the Sku parameter. */
    public static final SkuProvider INSTANCE;

    /** Internal counter updated on each call. */
    private static int state;

    static {
        state = 1;
        INSTANCE = new SkuProvider();
        int i = seed;
        state = (((i | 0x23) << 1) - (i ^ 0x23)) % 128;
    }

    /** Creates a provider of the Sku parameter. */
    SkuProvider() {
        super(0);
    }

    private static Object resolveParameter(Object[] objArr) {
        SkuProvider skuProvider = (SkuProvider) objArr[0];
        int i = state;
        int i2 = (i & 1) - ~-(-(i | 1)) - 1;
        seed = i2 % 128;
        DeviceParameter parameter;
        if (i2 % 2 != 0) {
            parameter = getParameter();
            int i3 = 38 / 0;
        } else {
            parameter = getParameter();
        }
        int i4 = seed;
        int i5 = i4 & 0x63;
        state = (((i4 ^ 0x63 | i5) << 1) - ((i4 | 0x63) & ~i5)) % 128;
        return parameter;
    }

    /** Routes the call to the parameter factory or to the resolver, selected by the given keys. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~(~i2 | i);
        int i5 = ~(i | i3);
        switch (i * 659 + i2 * -657 + (~(~i | i2) | i4 | i5) * -658 + i4 * 658 + (i5 | i4) * 658) {
            case 1:
                Sku sku = new Sku();
                int i6 = state;
                int i7 = i6 & 0x79;
                seed = (i7 + (i6 ^ 0x79 | i7)) % 128;
                return sku;
            default:
                return resolveParameter(objArr);
        }
    }

    /** Provides the Sku parameter. */
    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, 2067024157, -2067024157, System.identityHashCode(this));
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], 1066942456, -1066942455, (int) System.currentTimeMillis());
    }
}
