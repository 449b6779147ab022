package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import atd.codec.CipherState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether text auto-punctuation is enabled as a user setting
 */
public final class TextAutoPunctuate extends DeviceParameter {
    private static int decodeStep;
    private static int decodeTick = 1;
    private static long longKey;
    private static int intKey;
    private static char charKey;
    private static int resultTick = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int resultStep;
    private final Settings settings;

    static {
        initDecodeKeys();
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed = (char) (41317 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        Object[] out = new Object[1];
        decodeString("", offsetBefore, "", "", seed, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int tick = resultTick + 35;
        resultStep = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }

    public TextAutoPunctuate(Application application, Settings settings, int i, DefaultConstructorMarker constructorMarker) {
        this(application, (i & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string with a rolling key state into out[0].
    private static void decodeString(String seedText, int shift, String input, String keyText, char seed, Object[] out) {
        Object keySource;
        if (keyText != null) {
            keySource = keyText.toCharArray();
            decodeTick = (decodeStep + 43) % 128;
        } else {
            keySource = keyText;
        }
        char[] keyChars = (char[]) keySource;
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
        CipherState state = new CipherState();
        int seedLength = seedChars.length;
        char[] seedState = new char[seedLength];
        int keyLength = keyChars.length;
        char[] keyState = new char[keyLength];
        System.arraycopy(seedChars, 0, seedState, 0, seedLength);
        System.arraycopy(keyChars, 0, keyState, 0, keyLength);
        seedState[0] ^= seed;
        keyState[2] += (char) shift;
        int inputLength = inputChars.length;
        char[] result = new char[inputLength];
        state.index = 0;
        decodeStep = (decodeTick + 13) % 128;
        while (state.index < inputLength) {
            decodeTick = (decodeStep + 41) % 128;
            int sourceIndex = Headers.ContentTypeWithCharset.sourceKeyIndex(state);
            int targetIndex = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, seedState[state.index % 4] * 32718, keyState[sourceIndex]);
            keyState[targetIndex] = Density.Companion.mixKeyChar(seedState[targetIndex] * 32718, keyState[sourceIndex]);
            char mixed = seedState[targetIndex] = state.mixed;
            int index = state.index;
            result[index] = (char) (int) (mixed ^ inputChars[index] ^ (longKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intKey ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (charKey ^ 0xdd32f8b4d99836c7L));
            state.index = index + 1;
        }
        out[0] = new String(result);
    }

    static void initDecodeKeys() {
        intKey = -644335929;
        charKey = '\u36c7';
        longKey = -4210295114094232398L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int tick = resultStep + 113;
        resultTick = tick % 128;
        lookup: {
            String value;
            if (tick % 2 == 0) {
                Settings settings = this.settings;
                int resolveSizeAndState = View.resolveSizeAndState(0, 1, 1);
                char seed = (char) (Color.blue(1) * 43043);
                Object[] out = new Object[1];
                decodeString("", resolveSizeAndState,
                        "",
                        "", seed, out);
                value = settings.get(((String) out[0]).intern());
                if (value == null) {
                    break lookup;
                }
            } else {
                Settings settings = this.settings;
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                char seed = (char) (43043 - Color.blue(0));
                Object[] out = new Object[1];
                decodeString("", resolveSizeAndState,
                        "",
                        "", seed, out);
                value = settings.get(((String) out[0]).intern());
                if (value == null) {
                    break lookup;
                }
            }
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                int resultCheck = resultStep + 59;
                resultTick = resultCheck % 128;
                if (resultCheck % 2 == 0) {
                    DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
                    throw null;
                }
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public TextAutoPunctuate(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {}
    }
}
