package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.version.Codename;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@code Codename} parameter provider.
 */
final class CodenameProvider extends Lambda implements Function0 {

    /** Internal counter updated on each call. */
    private static int state = 1;

    /** The shared provider of the codename parameter. */
    public static final CodenameProvider INSTANCE = new CodenameProvider();

    /** Internal counter updated on each call. */
    private static int seed;

    static {
        int i = state + 113;
        seed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /** Creates a provider of the codename parameter. */
    CodenameProvider() {
        super(0);
    }

    private static DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[0], 1712222265, -1712222264, (int) System.currentTimeMillis());
    }

    /** Routes the call to the parameter factory or to the resolver, selected by the given keys. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i3;
        int i5 = ~i2;
        switch (i * 860 + i2 * -858 + (i | i3) * -859 + (~(i3 | (~i | i5)) | ~(i4 | i)) * 859
                + (~(i | i5) | ~(i5 | i4)) * 859) {
            case 1:
                Codename codename = new Codename();
                int i6 = seed;
                int i7 = i6 | 0x39;
                int i8 = i7 << 1;
                int i9 = -(~(i6 & 0x39) & i7);
                state = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                return codename;
            default:
                return resolveParameter(objArr);
        }
    }

    private static Object resolveParameter(Object[] objArr) {
        CodenameProvider codenameProvider = (CodenameProvider) objArr[0];
        int i = state;
        int i1 = i ^ 0x3b;
        int i2 = ((i & 0x3b | i1) << 1) - i1;
        seed = i2 % 128;
        DeviceParameter parameter;
        if (i2 % 2 != 0) {
            parameter = getParameter();
            int i3 = 85 / 0;
        } else {
            parameter = getParameter();
        }
        return parameter;
    }

    /** Provides the codename parameter. */
    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -843385867, 843385867, System.identityHashCode(this));
    }
}
