package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.cipher.CharMixState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UsbMassStorageEnabled extends DeviceParameter {

    private final Settings settings;
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    // Control-flow counters
    private static int rotationBase = 1;
    private static int rotationIndex;
    private static int cursor;
    private static int nextCursor = 1;

    static {
        initKeys();
        int offset = 1 + (byte) KeyEvent.getModifierMetaStateMask();
        float maxVolume = AudioTrack.getMaxVolume();
        char mask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50533);
        Object[] fixedEncoded = new Object[1];
        decodeString("", offset, "", "\000\000\000\000", mask, fixedEncoded);
        IDENTIFIER = ((String) fixedEncoded[0]).intern();
        Companion = new Companion(null);
        int next = cursor + 43;
        nextCursor = next % 128;
        if (next % 2 == 0) {
            int trap = 39 / 0;
        }
    }

    public UsbMassStorageEnabled(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public UsbMassStorageEnabled(Application application, Settings settings, int defaultLength, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (defaultLength & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Decodes an obfuscated string into fixedEncoded[0] by mixing seed and key matrices with the encoded chars.
    private static void decodeString(String seed, int adjust, String encoded, String key, char mask, Object[] fixedEncoded) {
        int step = rotationBase + 69;
        rotationIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        CharMixState state = new CharMixState();
        int seedLength = seedChars.length;
        char[] seedMatrix = new char[seedLength];
        int keyLength = keyChars.length;
        char[] keyMatrix = new char[keyLength];
        System.arraycopy(seedChars, 0, seedMatrix, 0, seedLength);
        System.arraycopy(keyChars, 0, keyMatrix, 0, keyLength);
        seedMatrix[0] ^= mask;
        keyMatrix[2] += (char) adjust;
        int length = encodedChars.length;
        char[] result = new char[length];
        state.index = 0;
        rotationIndex = (rotationBase + 109) % 128;

        while (state.index < length) {
            rotationIndex = (rotationBase + 119) % 128;
            int idxA = Headers.ContentTypeWithCharset.x(state);
            int idxB = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, seedMatrix[state.index % 4] * 32718, keyMatrix[idxA]);
            keyMatrix[idxB] = Density.Companion.y(seedMatrix[idxB] * 32718, keyMatrix[idxA]);
            char mixed = seedMatrix[idxB] = state.value;
            int index = state.index;
            result[index] = (char) (int) (mixed ^ encodedChars[index] ^ (keyLong ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (keyInt ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (keyChar ^ 0xdd32f8b4d99836c7L));
            state.index = index + 1;
            rotationBase = (rotationIndex + 55) % 128;
        }

        fixedEncoded[0] = new String(result);
    }

    static void initKeys() {
        keyInt = -644335929;
        keyChar = '\u52ae';
        keyLong = -2507668586863511865L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int offset = ViewConfiguration.getScrollBarSize() >> 8;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char ctx = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] fixedEncoded = new Object[1];
        decodeString("", offset, "", "\000\000\000\000", ctx, fixedEncoded);
        String value = settings.get(((String) fixedEncoded[0]).intern());
        if (value != null) {
            nextCursor = (cursor + 39) % 128;
            Boolean boxedValue = StringExtensionsKt.toBooleanOrNull(value);
            if (boxedValue != null) {
                int next = nextCursor + 55;
                cursor = next % 128;
                DeviceParameterResult.Success.BooleanValue result;
                if (next % 2 != 0) {
                    result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(boxedValue));
                    int trap = 30 / 0;
                } else {
                    result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(boxedValue));
                }
                return result;
            }
        }

        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        private Companion() {
        }

        public static native char A(int first, int second);

        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
