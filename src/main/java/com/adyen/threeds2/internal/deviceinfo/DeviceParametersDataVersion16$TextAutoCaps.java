/*
 * Returns a TextAutoCaps parameter built from the stored Application when invoked as a
 * zero-argument Kotlin function. Here dispatch builds the object when its first two keys do not
 * sum to 1. invoke passes a sum of 1, which goes to resolve, and resolve calls dispatch with
 * 1008855944 and -1008855944, a sum of 0, to construct it. Before that call, resolve derives two
 * numbers from the instance's identity hash code and compares them. The static counter is only
 * read, and state is rewritten from it modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.TextAutoCaps;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeviceParametersDataVersion16$TextAutoCaps extends Lambda implements Function0 {
    private static int counter = 0;
    private Application application;
    private static int state = 1;

    DeviceParametersDataVersion16$TextAutoCaps(Application application) {
        super(0);
        this.application = application;
    }

    private static Object resolve(Object[] objArr) {
        DeviceParametersDataVersion16$TextAutoCaps deviceParametersDataVersion16$TextAutoCaps = (DeviceParametersDataVersion16$TextAutoCaps) objArr[0];
        int identityHashCode = System.identityHashCode(deviceParametersDataVersion16$TextAutoCaps);
        int i = ~identityHashCode;
        int i1 = (identityHashCode | ~identityHashCode) & i;
        int i2 = ~(i1 & 0x5dfdf64f | (~i1 & 0x5dfdf64f | 0xa20209b0 & i1));
        int i3 = 0xa5616fc4 & i2;
        int i4 = (i2 | 0xa5616fc4) & ~i3;
        // (a & b) | (a ^ b) is a | b, so i5 is (i2 | 0xa5616fc4) * -983, where i2 reduces to
        // identityHashCode & ~0x5dfdf64f.
        int i5 = (i4 & i3 | i4 ^ i3) * -983;
        int i6 = 0xc497a94a & i5;
        // i6 - ~v - 1 equals i6 + v, and (a & b) + (a | b) is a + b, so i7 reduces to i5 +
        // 0xc497a94a with int wraparound.
        int i7 = i6 - ~-(-(i5 ^ 0xc497a94a | i6)) - 1;
        int i8 = 0xa5616fc4 & i;
        int i9 = ~(i8 | (i | 0xa5616fc4) & ~i8);
        int i10 = i9 & 0x589c900b;
        int i11 = (i9 | 0x589c900b) & ~i10;
        int i12 = (i11 & i10 | i11 ^ i10) * 983;
        int i13 = i7 & i12;
        // 2*(a | b) - (a ^ b) is a + b, so i14 is i7 + i12, the left side of the comparison below.
        int i14 = ((i7 ^ i12 | i13) << 1) - ((i12 | i7) & ~i13);
        int identityHashCode1 = System.identityHashCode(deviceParametersDataVersion16$TextAutoCaps);
        int i15 = 0xc0229b49 & identityHashCode1 | 0xc0229b49 ^ identityHashCode1;
        int i16 = (i15 | ~i15) & ~i15;
        int i17 = (i16 & 0x1b8800b6 | 0x1b8800b6 ^ i16) * -283;
        int i18 = (~i17 & 0x52ecaa4e | 0xad1355b1 & i17) + ((i17 & 0x52ecaa4e) << 1);
        // Both steps add a constant: i18 is i17 + 0x52ecaa4e and i19 is i18 + 0xc09f77db, because
        // 0xad1355b1 and 0x3f608824 are their bitwise complements.
        int i19 = ((i18 ^ 0xc09f77db | i18 & 0xc09f77db) << 1) - (0xc09f77db & ~i18 | 0x3f608824 & i18);
        int i20 = 0xdbaa9bff & identityHashCode1;
        int i21 = (identityHashCode1 | 0xdbaa9bff) & ~i20;
        int i22 = i21 & i20 | i21 ^ i20;
        int i23 = -(-(((i22 | ~i22) & ~i22) * 283));
        int i24 = i19 & i23;
        Object[] objArr2 = new Object[1];
        // The right side is i19 + i23 by the (a ^ b) + 2*(a & b) rule, and signed overflow can
        // wrap either side. When i14 is the larger, the parameter from dispatch is returned.
        if (i14 <= ((i23 | i19) & ~i24) + (i24 << 1)) {
            objArr2[0] = deviceParametersDataVersion16$TextAutoCaps;
            DeviceParameter parameter = (DeviceParameter) dispatch(objArr2, 1008855944, -1008855944, System.identityHashCode(deviceParametersDataVersion16$TextAutoCaps));
            throw null;
        }
        objArr2[0] = deviceParametersDataVersion16$TextAutoCaps;
        return (DeviceParameter) dispatch(objArr2, 1008855944, -1008855944, System.identityHashCode(deviceParametersDataVersion16$TextAutoCaps));
    }

    // The key arguments select the handler through an opaque predicate.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i | i2;
        int i5 = ~i3;
        Object obj;
        if (i * 141 + i2 * -279 + (i2 | i3) * 140 + (~i4 | ~(i5 | i2)) * -280
                + (~(i | i5) | ~(~i2 | i) | ~(i4 | i3)) * 140 != 1) {
            DeviceParametersDataVersion16$TextAutoCaps deviceParametersDataVersion16$TextAutoCaps = (DeviceParametersDataVersion16$TextAutoCaps) objArr[0];
            obj = new TextAutoCaps(deviceParametersDataVersion16$TextAutoCaps.application, null, 2, null);
            int i6 = counter;
            // Equals (counter + 25) % 128; counter is never written, so state becomes 25.
            state = (((i6 ^ 25 | i6 & 25) << 1) - (~i6 & 25 | i6 & ~25)) % 128;
        } else {
            obj = resolve(objArr);
        }
        return obj;
    }

    private DeviceParameter parameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, 1008855944, -1008855944, System.identityHashCode(this));
    }

    @Override
    public final Object invoke() {
        return dispatch(new Object[]{this}, -1312466159, 1312466160, System.identityHashCode(this));
    }
}
