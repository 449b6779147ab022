/*
 * Supplies the device's Build.FINGERPRINT as a device parameter. The static initializer loads
 * encodedChars and decodeKey, decodes a four-character IDENTIFIER from them, and creates the
 * companion. getDeviceParameterResult calls getDeviceParameterResult_GaL_DrQ for the wrapped
 * fingerprint string and boxes it into a result object. The private static counters are shared by
 * the initializer and both methods; each step sets one counter from the other, modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.KeystreamState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Fingerprint extends DeviceParameter {
    // Opaque counters that drive the obfuscated control flow.
    private static int decodeSeed;
    private static int decodeStep = 1;
    private static int callSeed;
    private static char[] encodedChars;
    private static long decodeKey;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int callStep;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        callStep = 1;
        // This call must come before decode, which reads encodedChars and decodeKey; without it,
        // encodedChars is still null.
        initDecodeTables();
        // An empty string trims to length 0, so key is 0.
        char key = (char) TextUtils.getTrimmedLength("");
        // getPackedPositionGroup(0L) returns 0, so length is 4, the same as the number of entries
        // in encodedChars.
        int length = ExpandableListView.getPackedPositionGroup(0L) + 4;
        // Shifting right by 8 gives 0 for any touch slop below 256, so decoding then starts at the
        // first encoded char.
        int offset = ViewConfiguration.getTouchSlop() >> 8;
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        // The decoded text is interned, so IDENTIFIER refers to the pooled String instance.
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        int next = callSeed + 15;
        callStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes the obfuscated string and stores it in result[0].
    private static void decode(char key, int length, int offset, Object[] result) {
        // state.index drives both loops, and ContentEncryptionKey.m must move it toward length for
        // them to end.
        KeystreamState state = new KeystreamState();
        long[] values = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeSeed = (decodeStep + 123) % 128;
            // Each long combines the encoded char at offset + index with its position, decodeKey
            // and key.
            values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encodedChars[offset + index]),
                    state.index, decodeKey, key);
            ContentEncryptionKey.m(state, state);
        }
        char[] chars = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            int next = decodeSeed + 65;
            decodeStep = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) values[index];
                ContentEncryptionKey.m(state, state);
                throw null;
            }
            // The cast keeps only the low 16 bits of each long.
            chars[index] = (char) (int) values[index];
            ContentEncryptionKey.m(state, state);
        }
        String decoded = new String(chars);
        int next = decodeSeed + 81;
        decodeStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The result goes into result[0] so that the caller can read it back as an Object.
        result[0] = decoded;
    }

    static void initDecodeTables() {
        decodeKey = -2447586800695374829L;
        // offset + length must not exceed these four entries, or decode throws
        // ArrayIndexOutOfBoundsException.
        encodedChars = new char[]{'\u8f3d', '\u0c23', '\u8996', '\u0506'};
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        int next = callSeed + 87;
        callStep = next % 128;
        String value;
        if (next % 2 == 0) {
            String FINGERPRINT = Build.FINGERPRINT;
            // Intrinsics throws a NullPointerException if Build.FINGERPRINT is null, so the value
            // passed on is non-null.
            Intrinsics.checkNotNullExpressionValue(FINGERPRINT, "");
            // constructor_impl returns the plain String that StringValue wraps, not a boxed
            // object.
            value = DeviceParameterResult.Success.StringValue.constructor_impl(FINGERPRINT);
            int unused = 78 / 0;
        } else {
            String FINGERPRINT = Build.FINGERPRINT;
            Intrinsics.checkNotNullExpressionValue(FINGERPRINT, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(FINGERPRINT);
        }
        return value;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = callSeed + 99;
        callStep = next % 128;
        if (next % 2 == 0) {
            DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
            throw null;
        }
        // box_impl turns the raw String into a StringValue instance, which is returned as the
        // DeviceParameterResult.
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        int after = callStep + 71;
        callSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }
}
