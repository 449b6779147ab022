package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import atd.decoding.CharDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Implementation of device parameter IsHearingAidCompatibilitySupported.
 */
public final class IsHearingAidCompatibilitySupported extends TelephonyDeviceParameter {
    private static int innerCounter;
    private static int outerCounter = 1;
    private static int primaryCounter = 1;
    private static long decodeKey;
    private static char[] encodedChars;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int secondaryCounter;

    static {
        initDecodeData();
        char mask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length = AndroidCharacter.getMirror('0') - 44;
        int start = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] result = new Object[1];
        decode(mask, length, start, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        secondaryCounter = (primaryCounter + 29) % 128;
    }

    public IsHearingAidCompatibilitySupported(Application application) {
        super(application, null, 2, null);
    }

    // Decodes the obfuscated identifier into result[0].
    private static void decode(char mask, int length, int start, Object[] result) {
        CharDecodeState state = new CharDecodeState();
        long[] scrambled = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            scrambled[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encodedChars[start + index]),
                    state.index, decodeKey, mask);
            ContentEncryptionKey.m(state, state);
        }
        char[] chars = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            int next = outerCounter + 63;
            innerCounter = next % 128;
            if (next % 2 != 0) {
                chars[index] = (char) (int) scrambled[index];
                ContentEncryptionKey.m(state, state);
                int trap = 18 / 0;
                continue;
            }
            chars[index] = (char) (int) scrambled[index];
            ContentEncryptionKey.m(state, state);
        }
        String s = new String(chars);
        outerCounter = (innerCounter + 59) % 128;
        result[0] = s;
    }

    static void initDecodeData() {
        decodeKey = 1586163095097901791L;
        encodedChars = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if(Build.VERSION.SDK_INT >= 23) {
            TelephonyManager telephonyManager = this.getTelephonyManager();
            if(telephonyManager != null) {
                primaryCounter = (secondaryCounter + 81) % 128;
            }
            return telephonyManager == null ? new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK) : DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(telephonyManager.isHearingAidCompatibilitySupported()));
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        primaryCounter = (secondaryCounter + 17) % 128;
        return failure;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
