/*
 * Supplies a ModeRingerStreamsAffected device parameter, built from the stored Application,
 * through Kotlin's zero-argument invoke. invoke and getParameter enter the static dispatch, whose
 * key predicate chooses createParameter, which builds the object, or delegateParameter, which
 * calls dispatch again with getParameter's keys. Both helpers step two static counters modulo 128,
 * and each checks the parity of its new value before returning. The counters are shared by every
 * instance.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.ModeRingerStreamsAffected;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ModeRingerStreamsAffectedProvider extends Lambda implements Function0 {
    /**
     * Context passed to each ModeRingerStreamsAffected; assigned once in the constructor.
     */
    private Application application;
    // Scrambled call counters; their parity picks some guard branches.
    private static int counter = 1;
    private static int lastCounter = 0;

    @Override
    public final Object invoke() {
        // Key pair differs from getParameter's; the identity hash is the third key the predicate
        // mixes in.
        return dispatch(new Object[]{this}, 1502575126, -1502575125, System.identityHashCode(this));
    }

    private final DeviceParameter getParameter() {
        return (DeviceParameter) dispatch(new Object[]{this}, -394846304, 394846304, System.identityHashCode(this));
    }

    // Opaque predicate over the keys selects direct creation or the indirect path.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i3;
        int i5 = ~i2;
        // Yields one int compared with 1; any other value creates the parameter directly.
        if (i * 860 + i2 * -858 + (i | i3) * -859 + (~(i3 | (~i | i5)) | ~(i4 | i)) * 859
                + (~(i | i5) | ~(i5 | i4)) * 859 != 1) {
            return createParameter(args);
        }
        return delegateParameter(args);
    }

    private static Object delegateParameter(Object[] args) {
        ModeRingerStreamsAffectedProvider modeRingerStreamsAffectedProvider = (ModeRingerStreamsAffectedProvider) args[0];
        int last = lastCounter;
        // i is twice (lastCounter | 109) and i2 is minus (lastCounter ^ 109), and their sum is
        // lastCounter + 109. From 0 this sets counter to 109.
        int i = (last ^ 109 | last & 109) << 1;
        int i2 = -(~last & 109 | last & ~109);
        counter = ((i ^ i2) + ((i2 & i) << 1)) % 128;
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{modeRingerStreamsAffectedProvider}, -394846304, 394846304, System.identityHashCode(modeRingerStreamsAffectedProvider));
        // Reads counter after the nested call, so any change made inside that call feeds in here.
        int i3 = counter;
        int i4 = i3 & 99;
        // i5 reduces to counter | 99, and i6 to (counter & 99) + (counter | 99), that is counter +
        // 99. For example 109 + 99 = 208, which is 80 modulo 128 and even.
        int i5 = -(-(i3 ^ 99 | i4));
        int i6 = (i4 & i5) + (i5 | i4);
        lastCounter = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return parameter;
    }

    ModeRingerStreamsAffectedProvider(Application application) {
        super(0);
        this.application = application;
    }

    private static Object createParameter(Object[] args) {
        ModeRingerStreamsAffectedProvider modeRingerStreamsAffectedProvider = (ModeRingerStreamsAffectedProvider) args[0];
        // A new object on each call; nothing is cached between invokes.
        ModeRingerStreamsAffected modeRingerStreamsAffected = new ModeRingerStreamsAffected(modeRingerStreamsAffectedProvider.application, null, 2, null);
        int i = counter;
        int i2 = i & 81;
        // This is (counter & 81) + (counter | 81), i.e. counter + 81. The initial counter 1 gives
        // 82, which is even, so the parameter is returned.
        int i3 = i2 - ~(i ^ 81 | i2) - 1;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return modeRingerStreamsAffected;
    }
}
