package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.DecodeState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModeRingerStreamsAffected extends DeviceParameter {

    private static int stepCounter;

    private static int cursor = 1;

    private static int seedA;

    private static int seedB;

    private static short[] keyShorts;

    private static int seedC;

    private static byte[] keyBytes;

    private static int fieldState = 1;

    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int flag;

    private final Settings settings;

    static {
        initConstants();
        float maxVolume = AudioTrack.getMaxVolume();
        int lengthKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 21;
        byte mask = (byte) (TextUtils.indexOf("", '0') + 52);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 785587835;
        int builderKey = -79999385 - View.MeasureSpec.getSize(0);
        short shift = (short) (109 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] value = new Object[1];
        decryptString(lengthKey, mask, offset, builderKey, shift, value);
        IDENTIFIER = ((String) value[0]).intern();
        Companion = new Companion(null);
        int next = fieldState + 39;
        flag = next % 128;
        if (next % 2 != 0) {
            int unused = 80 / 0;
        }
    }

    public ModeRingerStreamsAffected(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int lengthKey, byte mask, int offset, int builderKey, short shift, Object[] result) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length = AndroidId.Companion.l(lengthKey, seedB);
        int fromTable;
        if (length == -1) {
            cursor = ((stepCounter = (cursor + 59) % 128) + 115) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] keyBytes = ModeRingerStreamsAffected.keyBytes;
            if (keyBytes != null) {
                int count = keyBytes.length;
                byte[] transformed = new byte[count];
                int index = 0;
                while (index < count) {
                    int next = cursor + 9;
                    stepCounter = next % 128;
                    if (next % 2 != 0) {
                        transformed[index] = Request.Builder.n(keyBytes[index]);
                        continue;
                    }
                    transformed[index] = Request.Builder.n(keyBytes[index]);
                    index++;
                }
                keyBytes = transformed;
            }
            if (keyBytes != null) {
                length = (byte) ((byte) (int) (ModeRingerStreamsAffected.keyBytes[AndroidId.Companion.l(offset,
                        seedA)] ^ 0x22a72a72832e1589L) + (int) (seedB ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (keyShorts[offset + (int) (seedA ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (seedB ^ 0x22a72a72832e1589L));
            }
        }
        if (length > 0) {
            int next = stepCounter + 105;
            int nextCursor = next % 128;
            cursor = nextCursor;
            int start;
            int extra;
            if (next % 2 == 0) {
                start = (offset + length >> 4) + (int) (seedA | 0x22a72a72832e1589L);
                if (fromTable == 0) {
                    extra = 0;
                } else {
                    nextCursor += 25;
                    stepCounter = nextCursor % 128;
                    extra = 1;
                }
            } else {
                start = offset + length - 2 + (int) (seedA ^ 0x22a72a72832e1589L);
                if (fromTable == 0) {
                    extra = 0;
                } else {
                    nextCursor += 25;
                    stepCounter = nextCursor % 128;
                    extra = 1;
                }
            }
            state.position = start + extra;
            ((StringBuilder) JsonWebKey.k(state, builderKey, seedC, builder))
                    .append(state.currentChar);
            state.previousChar = state.currentChar;
            byte[] keyBytes = ModeRingerStreamsAffected.keyBytes;
            if (keyBytes != null) {
                int count = keyBytes.length;
                byte[] decoded = new byte[count];
                for (int index = 0; index < count; index++) {
                    stepCounter = (cursor + 119) % 128;
                    decoded[index] = (byte) (int) (keyBytes[index] ^ 0x22a72a72832e1589L);
                }
                keyBytes = decoded;
            }
            int useBytes = keyBytes != null ? 1 : 0;
            state.counter = 1;
            while (state.counter < length) {
                if (useBytes != 0) {
                    byte keyByte = (byte) (int) (ModeRingerStreamsAffected.keyBytes[state.position--]
                            ^ 0x22a72a72832e1589L);
                    state.currentChar = (char) (state.previousChar
                            + ((byte) (keyByte + shift) ^ mask));
                } else {
                    short keyShort = (short) (int) (keyShorts[state.position--] ^ 0x22a72a72832e1589L);
                    state.currentChar = (char) (state.previousChar
                            + ((short) (keyShort + shift) ^ mask));
                }
                builder.append(state.currentChar);
                state.previousChar = state.currentChar;
                state.counter++;
            }
        }
        result[0] = builder.toString();
    }

    static void initConstants() {
        seedA = -1375925476;
        seedC = -2014665645;
        keyBytes = new byte[]{};
        seedB = -2094131823;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int lengthKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
        byte mask = (byte) (-84 - Color.blue(0));
        int offset = -785587861 - TextUtils.getOffsetBefore("", 0);
        int builderKey = -79999341 - View.MeasureSpec.getMode(0);
        short shift = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 62);
        Object[] value = new Object[1];
        decryptString(lengthKey, mask, offset, builderKey, shift, value);
        String string = settings.get(((String) value[0]).intern());
        if (string != null) {
            flag = (fieldState + 99) % 128;
            Number num = StringExtensionsKt.toPositiveIntOrNull(string);
            if (num != null) {
                DeviceParameterResult.Success.IntValue boxed = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(num.intValue()));
                fieldState = (flag + 31) % 128;
                return boxed;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public ModeRingerStreamsAffected(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
