package com.adyen.threeds2.internal.deviceinfo.parameter.locale;

import android.app.Application;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.b.DecodeState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetAvailableLocales extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int branchCounterNext;
    private static long longKey;
    private static int intKey;
    private static char charKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounter;
    private final Application application;

    static {
        branchCounter = 1;
        initKeys();
        int keyOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        char seedMask = (char) (KeyEvent.normalizeMetaState(0) + 45979);
        Object[] result = new Object[1];
        decode("", keyOffset, "", "\0\0\0\0", seedMask, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = branchCounterNext + 35;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int unreachable = 68 / 0;
        }
    }

    /**
     * Constructs the device information parameter and stores the necessary dependencies.
     *
     * @param application used to get the available locales
     */
    public GetAvailableLocales(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decodes the obfuscated text into result[0].
    private static void decode(String seedText, int keyOffset, String encodedText, String keyText, char seedMask, Object[] result) {
        char[] key;
        if (keyText != null) {
            decodeCounterNext = (decodeCounter + 97) % 128;
            key = keyText.toCharArray();
        } else {
            key = null;
        }
        char[] encoded;
        if (encodedText != null) {
            decodeCounter = (decodeCounterNext + 107) % 128;
            encoded = encodedText.toCharArray();
        } else {
            encoded = null;
        }
        char[] seed = seedText != null ? seedText.toCharArray() : null;
        DecodeState state = new DecodeState();
        int seedLength = seed.length;
        char[] seedChars = new char[seedLength];
        int keyLength = key.length;
        char[] keyChars = new char[keyLength];
        System.arraycopy(seed, 0, seedChars, 0, seedLength);
        System.arraycopy(key, 0, keyChars, 0, keyLength);
        seedChars[0] ^= seedMask;
        keyChars[2] += (char) keyOffset;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.cursor = 0;
        while (state.cursor < length) {
            int readIndex = Headers.ContentTypeWithCharset.readSlot(state);
            int writeIndex = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, seedChars[state.cursor % 4] * 32718, keyChars[readIndex]);
            keyChars[writeIndex] = Density.Companion.mixChars(seedChars[writeIndex] * 32718, keyChars[readIndex]);
            char mixed = seedChars[writeIndex] = state.mixed;
            int position = state.cursor;
            decoded[position] = (char) (int) (mixed ^ encoded[position] ^ (longKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intKey ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (charKey ^ 0xdd32f8b4d99836c7L));
            state.cursor = position + 1;
        }
        result[0] = new String(decoded);
    }

    static void initKeys() {
        intKey = -644335929;
        charKey = '\ub8b9';
        longKey = -2507668586863511865L;
    }

    /**
     * @return the calculated device parameter
     */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = branchCounter + 67;
        branchCounterNext = next % 128;
        if (next % 2 != 0 ? Build.VERSION.SDK_INT < 26 : Build.VERSION.SDK_INT < 24) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            int after = branchCounter + 85;
            branchCounterNext = after % 128;
            if (after % 2 != 0) {
                int unreachable = 23 / 0;
            }
            return failure;
        }
        return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(application.getResources()
                .getConfiguration().getLocales().size()));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
