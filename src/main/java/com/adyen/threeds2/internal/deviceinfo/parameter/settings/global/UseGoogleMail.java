package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.DeltaDecodeState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UseGoogleMail extends DeviceParameter {

    private final Settings settings;
    private static int keyB;
    private static int keyC;
    private static int keyA;
    private static byte[] byteKey;
    private static short[] shortKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    // Control-flow counters
    private static int rotationBase = 1;
    private static int rotationIndex;
    private static int cursor = 1;
    private static int nextCursor;

    static {
        initKeys();
        int offset = -95 - TextUtils.indexOf("", "", 0);
        float zeroLength = PointF.length(0.0F, 0.0F);
        byte byteCtx = (byte) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) - 73);
        int textRuns = -1376304381 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int count = 466402357 + View.resolveSize(0, 0);
        short shortBase = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] fixedEncoded = new Object[1];
        decodeString(offset, byteCtx, textRuns, count, shortBase, fixedEncoded);
        IDENTIFIER = ((String) fixedEncoded[0]).intern();
        Companion = new Companion(null);
        int next = cursor + 121;
        nextCursor = next % 128;
        if (next % 2 != 0) {
            int trap = 45 / 0;
        }
    }

    public UseGoogleMail(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public UseGoogleMail(Application application, Settings settings, int defaultLength, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (defaultLength & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Decodes an obfuscated string into fixedEncoded[0]; each char is the previous one plus a key-derived delta.
    private static void decodeString(int param, byte byteCtx, int textRuns, int count, short shortBase, Object[] fixedEncoded) {
        DeltaDecodeState content = new DeltaDecodeState();
        StringBuilder stringBuilder = new StringBuilder();
        int result = AndroidId.Companion.l(param, keyA);
        boolean subBytes = result == -1;

        if (subBytes) {
            byte[] bytes = byteKey;
            if (bytes != null) {
                int length = bytes.length;
                byte[] decoded = new byte[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = Request.Builder.n(bytes[i]);
                }
                bytes = decoded;
            }

            if (bytes != null) {
                result = (byte) ((byte) (int) (byteKey[AndroidId.Companion.l(textRuns, keyC)]
                        ^ 0x22a72a72832e1589L) + (int) (keyA ^ 0x22a72a72832e1589L));
            } else {
                result = (short) ((short) (int) (shortKey[textRuns + (int) (keyC ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (keyA ^ 0x22a72a72832e1589L));
            }
        }

        if (result > 0) {
            int start = textRuns + result - 2 + (int) (keyC ^ 0x22a72a72832e1589L);
            int extra;
            if (!subBytes) {
                extra = 0;
            } else {
                rotationIndex = (rotationBase + 11) % 128;
                extra = 1;
            }

            content.position = start + extra;
            ((StringBuilder) JsonWebKey.k(content, count, keyB, stringBuilder)).append(content.current);
            content.previous = content.current;
            byte[] bytes = byteKey;
            if (bytes != null) {
                int length = bytes.length;
                byte[] decoded = new byte[length];
                for (int i = 0; i < length; i++) {
                    rotationIndex = (rotationBase + 13) % 128;
                    decoded[i] = (byte) (int) (bytes[i] ^ 0x22a72a72832e1589L);
                }
                bytes = decoded;
            }

            boolean useBytes;
            if (bytes != null) {
                rotationIndex = (rotationBase + 103) % 128;
                useBytes = true;
            } else {
                useBytes = false;
            }

            content.count = 1;

            while (content.count < result) {
                if (useBytes) {
                    byte aByte = (byte) (int) (byteKey[content.position--] ^ 0x22a72a72832e1589L);
                    content.current = (char) (content.previous
                            + ((byte) (aByte + shortBase) ^ byteCtx));
                } else {
                    short aShort = (short) (int) (shortKey[content.position--] ^ 0x22a72a72832e1589L);
                    content.current = (char) (content.previous
                            + ((short) (aShort + shortBase) ^ byteCtx));
                }

                stringBuilder.append(content.current);
                content.previous = content.current;
                content.count++;
            }
        }

        fixedEncoded[0] = stringBuilder.toString();
    }

    static void initKeys() {
        keyC = -785995643;
        keyB = 1729974661;
        byteKey = new byte[]{};
        keyA = -2094131753;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        cursor = (nextCursor + 23) % 128;
        Settings settings = this.settings;
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 95;
        long uptimeMillis = SystemClock.uptimeMillis();
        byte ctxByte = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 17);
        int textRuns = (android.os.Process.myTid() >> 22) - 1376304396;
        int count = 466402409 + KeyEvent.keyCodeFromString("");
        short ctxShort = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] fixedEncoded = new Object[1];
        decodeString(offset, ctxByte, textRuns, count, ctxShort, fixedEncoded);
        String value = settings.get(((String) fixedEncoded[0]).intern());
        if (value != null) {
            int next = nextCursor + 101;
            cursor = next % 128;
            int parity = next % 2;
            String stringValue = DeviceParameterResult.Success.StringValue.constructor_impl(value);
            if (parity == 0) {
                DeviceParameterResult.Success.StringValue.box_impl(stringValue);
                throw null;
            }
            return DeviceParameterResult.Success.StringValue.box_impl(stringValue);
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int next = cursor + 69;
        nextCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return failure;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
