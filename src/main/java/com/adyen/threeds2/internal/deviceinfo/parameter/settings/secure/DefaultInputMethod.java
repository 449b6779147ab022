/*
 * Reads one settings value under a key that decodeString builds from a slice of the alphabet,
 * returning a string success or a NULL_OR_BLANK failure. decodeString works in two passes: first
 * it computes a long for each position with Radio.Companion.j from the alphabet entry, the index,
 * longKey and the caller's key, then it narrows those longs to chars. The static initializer runs
 * initDecodeTables first so that longKey and the alphabet are set. The counters are shared statics
 * that are kept in 0..127 and do not change results.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoding.IndexCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultInputMethod extends DeviceParameter {
    private static int decodeSeed;
    private static int decodeStep = 1;
    private static long longKey;
    private static int callCounter;
    private static char[] alphabet;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callParity;
    private final Settings settings;

    static {
        callParity = 1;
        initDecodeTables();
        // TextUtils.indexOf returns -1 when the char is not found in the empty range, so the key
        // is 12971.
        char key = (char) (12970 - TextUtils.indexOf("", '0', 0, 0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This subtracts a sign-like step: 1 for any thread time of at least 0, giving a length of
        // 4 (for a time of 250, 5 - 1 = 4).
        int length = 5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // The start is 20 minus the high bits of the jump-tap timeout.
        int start = 20 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(key, length, start, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        callParity = (callCounter + 37) % 128;
    }

    public DefaultInputMethod(Application application, Settings settings, int i, DefaultConstructorMarker marker) {
        this(application, (i & 2) != 0 ? new SecureSettings(application) : settings);
    }

    static void initDecodeTables() {
        longKey = 392687978571275168L;
        alphabet = new char[]{};
    }

    // Decodes length chars of the alphabet, starting at start, into result[0].
    private static void decodeString(char key, int length, int start, Object[] result) {
        IndexCursor cursor = new IndexCursor();
        long[] values = new long[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            decodeStep = (decodeSeed + 117) % 128;
            // Each value depends on its position as well as its alphabet entry.
            values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(alphabet[start + index]),
                    cursor.index, longKey, key);
            ContentEncryptionKey.m(cursor, cursor);
            decodeStep = (decodeSeed + 39) % 128;
        }
        char[] chars = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            decodeSeed = (decodeStep + 5) % 128;
            // The narrowing cast keeps the low 16 bits; for example, 65601 becomes char 65.
            chars[index] = (char) (int) values[index];
            ContentEncryptionKey.m(cursor, cursor);
        }
        result[0] = new String(chars);
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        // MeasureSpec.getSize(0) and resolveSize(0, 0) are both 0, so the key is 55183 and the
        // length is 20 chars.
        char key = (char) (View.MeasureSpec.getSize(0) + 55183);
        int length = View.resolveSize(0, 0) + 20;
        int start = ViewConfiguration.getTouchSlop() >> 8;
        Object[] result = new Object[1];
        decodeString(key, length, start, result);
        // A null lookup result is the only failure case.
        String str = settings.get(((String) result[0]).intern());
        if (str != null) {
            callParity = (callCounter + 19) % 128;
            return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        callCounter = (callParity + 81) % 128;
        return failure;
    }

    public DefaultInputMethod(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
