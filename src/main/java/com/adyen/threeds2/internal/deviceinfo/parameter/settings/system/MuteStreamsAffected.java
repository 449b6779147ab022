package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import atd.cipher.ChunkCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MuteStreamsAffected extends DeviceParameter {

    private static int stepCounter;

    private static int cursor = 1;

    private static char keyC;

    private static char keyA;

    private static int fieldState = 1;

    private static char keyD;

    private static char keyB;

    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int flag;

    private final Settings settings;

    static {
        initConstants();
        int length = TextUtils.indexOf("", "") + 4;
        Object[] value = new Object[1];
        decryptString("", length, value);
        IDENTIFIER = ((String) value[0]).intern();
        Companion = new Companion(null);
        flag = (fieldState + 27) % 128;
    }

    public MuteStreamsAffected(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string, two characters per block, and stores it in result[0].
    private static void decryptString(String str, int length, Object[] result) {
        int next = stepCounter + 115;
        cursor = next % 128;
        Object source;
        if (next % 2 == 0) {
            int unused = 10 / 0;
            if (str == null) {
                source = str;
            } else {
                source = str.toCharArray();
            }
        } else if (str == null) {
            source = str;
        } else {
            source = str.toCharArray();
        }
        char[] encoded = (char[]) source;
        ChunkCursor chunkCursor = new ChunkCursor();
        char[] decoded = new char[encoded.length];
        chunkCursor.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = chunkCursor.index;
            if (index >= encoded.length) {
                break;
            }
            cursor = (stepCounter + 59) % 128;
            pair[0] = encoded[index];
            index++;
            pair[1] = encoded[index];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                stepCounter = (cursor + 39) % 128;
                char second = pair[1];
                char first = pair[0];
                char mixed = JSONExtensionsKt.c(second,
                        first + sum ^ (first << 4) + (char) (int) (keyA ^ 0xd03ebca401a9bc8eL), first >>> 5,
                        keyC);
                pair[1] = mixed;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (keyD ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, keyB);
                sum -= 40503;
            }
            int position = chunkCursor.index;
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            ChallengeResultKt.advanceCursor(chunkCursor, chunkCursor);
            cursor = (stepCounter + 83) % 128;
        }
        result[0] = new String(decoded, 0, length);
    }

    static void initConstants() {
        keyA = '\u061b';
        keyC = '\u2115';
        keyB = '\ue6e6';
        keyD = '\u137c';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = flag + 111;
        fieldState = next % 128;
        lookup: {
            String string;
            if (next % 2 == 0) {
                Settings settings = this.settings;
                int length = 14 >>> AndroidCharacter.getMirror('H');
                Object[] value = new Object[1];
                decryptString("",
                        length, value);
                string = settings.get(((String) value[0]).intern());
                if (string == null) {
                    break lookup;
                }
            } else {
                Settings settings = this.settings;
                int length = 69 - AndroidCharacter.getMirror('0');
                Object[] value = new Object[1];
                decryptString("",
                        length, value);
                string = settings.get(((String) value[0]).intern());
                if (string == null) {
                    break lookup;
                }
            }
            Number num = StringExtensionsKt.toPositiveIntOrNull(string);
            if (num != null) {
                return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(num.intValue()));
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        fieldState = (flag + 93) % 128;
        return failure;
    }

    public MuteStreamsAffected(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {

        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static native long i(int value);
    }
}
