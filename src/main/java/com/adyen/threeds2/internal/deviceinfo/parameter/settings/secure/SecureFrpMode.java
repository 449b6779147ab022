package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.os.Build;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoding.DecodeCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a boolean secure setting; unsupported below API 30.
 */
public final class SecureFrpMode extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static char key2;
    private static char key3;
    private static char key0;
    private static char key1;
    private static int flowCounter;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowParity;
    private final Settings settings;

    static {
        flowParity = 1;
        initKeys();
        int length = 4 - ExpandableListView.getPackedPositionType(0L);
        Object[] out = new Object[1];
        decode("", length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        flowParity = (flowCounter + 27) % 128;
    }

    public SecureFrpMode(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Deciphers the packed string two chars at a time and stores the first length chars in out[0].
    private static void decode(String text, int length, Object[] out) {
        decodeParity = (decodeCounter + 81) % 128;
        char[] chars = text != null ? text.toCharArray() : null;
        DecodeCursor cursor = new DecodeCursor();
        char[] result = new char[chars.length];
        cursor.index = 0;
        char[] block = new char[2];
        decodeCounter = (decodeParity + 75) % 128;
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            block[0] = chars[index];
            index++;
            block[1] = chars[index];
            decodeCounter = (decodeParity + 51) % 128;
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, key1);
                block[1] = mixed;
                block[0] = JSONExtensionsKt.c(block[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (key2 ^ 0xd03ebca401a9bc8eL), mixed >>> 5,
                        key3);
                sum -= 40503;
            }
            int position = cursor.index;
            result[position] = block[0];
            result[position + 1] = block[1];
            ChallengeResultKt.advanceBlock(cursor, cursor);
        }
        out[0] = new String(result, 0, length);
    }

    static void initKeys() {
        key0 = '\u6d0e';
        key1 = '\u1783';
        key3 = '\u6006';
        key2 = '\u3328';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (Build.VERSION.SDK_INT < 30) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        Settings settings = this.settings;
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
        Object[] out = new Object[1];
        decode("", length, out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            flowParity = (flowCounter + 15) % 128;
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                int tick = flowParity + 87;
                flowCounter = tick % 128;
                int parity = tick % 2;
                boolean unboxed = DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled);
                if (parity != 0) {
                    DeviceParameterResult.Success.BooleanValue.box_impl(unboxed);
                    throw null;
                }
                return DeviceParameterResult.Success.BooleanValue.box_impl(unboxed);
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int tick = flowParity + 51;
        flowCounter = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
        return failure;
    }

    public SecureFrpMode(Application application, Settings settings) {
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
