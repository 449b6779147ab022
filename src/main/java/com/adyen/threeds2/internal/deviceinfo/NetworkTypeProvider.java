/*
 * Supplies a NetworkType device parameter for the stored Application through the Kotlin Function0
 * invoke. invoke calls dispatch with keys that add to 0, which routes to resolveParameter. That
 * method calls dispatch again with keys that add to 1, and case 1 builds the NetworkType. The
 * static counters seed and state are recomputed on each pass and do not affect the returned
 * object.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.NetworkType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@code NetworkType} parameter provider.
 */
final class NetworkTypeProvider extends Lambda implements Function0 {

    /** Internal counters updated on each call. */
    private static int seed;
    private static int state = 1;

    /** The application context. */
    private Application application;

    /** Creates a provider of the network type parameter with the provided {@code application} context. */
    NetworkTypeProvider(final Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolveParameter(Object[] objArr) {
        NetworkTypeProvider networkTypeProvider = (NetworkTypeProvider) objArr[0];
        int i = state;
        // (i & 0x65) + (i | 0x65) equals i + 101, so from the initial state of 1, seed becomes
        // 102.
        seed = ((i & 0x65) + (i | 0x65)) % 128;
        // These keys add to 1, which selects the factory case of dispatch.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{networkTypeProvider}, 1159814637,
                -1159814636, System.identityHashCode(networkTypeProvider));
        int i2 = seed;
        // Doubling (i2 | 0x22) and subtracting (i2 ^ 0x22) gives i2 + 34, so i3 is seed + 33. With
        // seed at 102, i3 is 135 and state becomes 7.
        int i3 = ((i2 | 0x22) << 1) - (i2 ^ 0x22) - 1;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return parameter;
    }

    /** Routes the call to the parameter factory or to the resolver, selected by the given keys. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~(i | i3);
        // The weighted terms cancel bit by bit, leaving i + i2, so i3 never matters. A sum of 1
        // builds the parameter and any other sum resolves it.
        switch (i * 881 + i2 * 881 + (~(i5 | i3) | (~(i4 | i5) | ~(i4 | i3))) * -880 + (i2 | ~(i4 | ~i3) | i6) * -880
                + i6 * 880) {
            case 1:
                NetworkTypeProvider networkTypeProvider = (NetworkTypeProvider) objArr[0];
                NetworkType type = new NetworkType(networkTypeProvider.application, null, 2, null);
                int i7 = state;
                int i8 = (i7 | 0x51) << 1;
                int i9 = -(~i7 & 0x51 | i7 & ~0x51);
                // i8 is 2·(state | 0x51) and i9 is -(state ^ 0x51), so their sum is state + 81.
                // From a state of 1, seed becomes 82.
                seed = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                return type;
            default:
                return resolveParameter(objArr);
        }
    }

    /** Provides the network type parameter. */
    @Override
    public final Object invoke() {
        // The keys add to 0, so the call takes the resolver path.
        return dispatch(new Object[]{this}, -1617719761, 1617719761, System.identityHashCode(this));
    }

    private DeviceParameter getParameter() {
        // The keys add to 1, so the call goes straight to the factory case.
        return (DeviceParameter) dispatch(new Object[]{this}, 1159814637, -1159814636, System.identityHashCode(this));
    }
}
