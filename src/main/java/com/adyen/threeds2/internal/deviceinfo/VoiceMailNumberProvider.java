/*
 * Supplies a VoiceMailNumber device parameter for the stored Application through the Kotlin
 * Function0 invoke. dispatch reverses the rule used by the sibling providers: a key sum of 1 goes
 * to resolveParameter, and any other sum builds the parameter. Accordingly, invoke passes keys
 * that add to 1, and resolveParameter passes keys that add to 0. The static counters are rewritten
 * on both paths and do not affect the returned parameter.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.app.Application;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.telephony.VoiceMailNumber;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A {@code VoiceMailNumber} parameter provider.
 */
final class VoiceMailNumberProvider extends Lambda implements Function0 {

    /** Internal counters updated on each call. */
    private static int seed = 1;
    private static int state;

    /** The application context. */
    private Application application;

    /** Creates a provider for the voice mail number parameter with the provided {@code application} context. */
    VoiceMailNumberProvider(final Application application) {
        super(0);
        this.application = application;
    }

    /** Routes the call to the parameter factory or to the resolver, selected by the given keys. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~(i4 | i5);
        // The weighted terms reduce to i + i2, with i3 cancelling out. A result other than 1
        // selects createVoiceMailNumber, and exactly 1 selects resolveParameter.
        return i * -575 + i2 * -575 + (~(i5 | i3) | i6) * 576 + (~(i | (~i3 | i5)) | ~(i2 | i4)) * 576 + i6 * 576 != 1
                ? createVoiceMailNumber(objArr) : resolveParameter(objArr);
    }

    private DeviceParameter getParameter() {
        // -1012918733 + 1012918733 is 0, which is not 1, so this call builds the parameter
        // directly.
        return (DeviceParameter) dispatch(new Object[]{this}, -1012918733, 1012918733, System.identityHashCode(this));
    }

    private static Object resolveParameter(Object[] objArr) {
        VoiceMailNumberProvider voiceMailNumberProvider = (VoiceMailNumberProvider) objArr[0];
        int i = state;
        int i2 = i & ~0x7d | ~i & 0x7d;
        int i3 = -(-((i & 0x7d) << 1));
        // i2 is state ^ 125 and i3 is twice (state & 125), and their sum is state + 125. From the
        // initial state of 0, seed becomes 125.
        seed = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // Keys that add to 0 send this call to the factory.
        DeviceParameter parameter = (DeviceParameter) dispatch(new Object[]{voiceMailNumberProvider}, -1012918733,
                1012918733, System.identityHashCode(voiceMailNumberProvider));
        int i4 = state;
        // state is still 0 here, because the factory only writes seed, so i5 is 101 and seed
        // becomes 101.
        int i5 = (i4 & 0x65) + (i4 | 0x65);
        seed = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 55 / 0;
        }
        return parameter;
    }

    /** Provides the voice mail number parameter. */
    @Override
    public final Object invoke() {
        // 2045567683 + -2045567682 is 1, which routes this call to resolveParameter.
        return dispatch(new Object[]{this}, 2045567683, -2045567682, System.identityHashCode(this));
    }

    private static Object createVoiceMailNumber(Object[] objArr) {
        VoiceMailNumberProvider voiceMailNumberProvider = (VoiceMailNumberProvider) objArr[0];
        VoiceMailNumber number = new VoiceMailNumber(voiceMailNumberProvider.application, null, 2, null);
        int i = state & 0x59;
        // -(-(y)) is y and ~y is -y - 1, so i2 works out to (state & 89) + (state | 89), which
        // equals state + 89. From a state of 0, seed becomes 89.
        int i2 = i - ~-(-(state ^ 0x59 | i)) - 1;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return number;
    }
}
