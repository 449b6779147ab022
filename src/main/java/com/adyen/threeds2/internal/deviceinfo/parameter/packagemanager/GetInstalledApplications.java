package com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager;

import android.graphics.Color;
import android.media.AudioTrack;

import atd.b.LongState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetInstalledApplications extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static long longKey;
    private static int branchCounter = 1;
    private static char[] encodedChars;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounterNext;

    static {
        initKeys();
        char mask = (char) (Color.red(0) + 48329);
        int length = Color.red(0) + 4;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] result = new Object[1];
        decode(mask, length, offset, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = branchCounter + 25;
        branchCounterNext = next % 128;
        if (next % 2 != 0) {
            int unreachable = 30 / 0;
        }
    }

    // Decodes the obfuscated text into result[0].
    private static void decode(char mask, int length, int offset, Object[] result) {
        LongState state = new LongState();
        long[] unmasked = new long[length];
        state.position = 0;
        while (true) {
            int index = state.position;
            if (index >= length) {
                break;
            }
            unmasked[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encodedChars[offset + index]),
                    state.position, longKey, mask);
            ContentEncryptionKey.m(state, state);
        }
        char[] chars = new char[length];
        state.position = 0;
        while (true) {
            int index = state.position;
            if (index >= length) {
                break;
            }
            int next = decodeCounter + 105;
            decodeCounterNext = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) unmasked[index];
                ContentEncryptionKey.m(state, state);
                throw null;
            }
            chars[index] = (char) (int) unmasked[index];
            ContentEncryptionKey.m(state, state);
        }
        String decoded = new String(chars);
        int next = decodeCounter + 29;
        decodeCounterNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        result[0] = decoded;
    }

    static void initKeys() {
        longKey = 2457364328318195237L;
        encodedChars = new char[]{};
    }

    /**
     * @return the calculated device parameter
     */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        branchCounterNext = (branchCounter + 107) % 128;
        DeviceParameterResult.Failure deviceParameterResult = createRestrictedFailure();
        int next = branchCounterNext + 55;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return deviceParameterResult;
    }

    protected final DeviceParameterResult.Failure createRestrictedFailure() {
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.RESTRICTED);
        int next = branchCounter + 79;
        branchCounterNext = next % 128;
        if (next % 2 != 0) {
            int unreachable = 25 / 0;
        }
        return failure;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
