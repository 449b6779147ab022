/*
 * Reports the SIM operator's display name as a device parameter. Any non-null, non-empty name from
 * the TelephonyManager is returned boxed as a StringValue; otherwise the result is a NULL_OR_BLANK
 * failure. IDENTIFIER comes from decode, which reads chars from encodedChars and combines each one
 * with decodeKey, a seed and its position. initKeys must run first because it sets those fields.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.cipher.LongDecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

public final class SimOperatorName extends TelephonyDeviceParameter {
    // State counters of the string decoder
    private static int cipherCounter;
    private static int cipherSeed = 1;
    private static long decodeKey;
    private static char[] encodedChars;
    // State counters of the control flow
    private static int flowCounter;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int flowSeed;

    static {
        flowSeed = 1;
        initKeys();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom-controls timeout (-1, 0 or 1) is added to 56279, so a positive
        // timeout gives a seed of 56280.
        char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 56279);
        // Shifting right by 16 turns any fading-edge length below 65536 into 0, giving a length of
        // 4, the size of encodedChars.
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
        // When lastIndexOf finds nothing in the empty text and returns -1, start is -1 - (-1) = 0.
        int start = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decode(seed, length, start, result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        int i = flowCounter + 19;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public SimOperatorName(Application application) {
        super(application, null, 2, null);
    }

    // Decodes length chars of encodedChars, beginning at start, into result[0]
    private static void decode(char seed, int length, int start, Object[] result) {
        LongDecodeCursor cursor = new LongDecodeCursor();
        // The first pass fills one long per position. The second pass keeps only the low 16 bits
        // of each long as a char, so both passes must cover the same length.
        long[] values = new long[length];
        cursor.position = 0;
        cipherCounter = (cipherSeed + 31) % 128;
        // Only the call to m changes cursor.position in either loop. encodedChars must hold at
        // least start + length entries.
        while (true) {
            int index = cursor.position;
            if (index >= length) {
                break;
            }
            cipherSeed = (cipherCounter + 61) % 128;
            // Each value is computed from the encoded char at start + index, together with the
            // position, decodeKey and seed.
            values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encodedChars[start + index]),
                    cursor.position, decodeKey, seed);
            ContentEncryptionKey.m(cursor, cursor);
        }
        char[] chars = new char[length];
        cursor.position = 0;
        while (true) {
            int index = cursor.position;
            if (index >= length) {
                break;
            }
            chars[index] = (char) (int) values[index];
            ContentEncryptionKey.m(cursor, cursor);
            cipherSeed = (cipherCounter + 87) % 128;
        }
        result[0] = new String(chars);
    }

    static void initKeys() {
        decodeKey = -3917573704157333986L;
        encodedChars = new char[]{'\u54e5', '\uadf6', '\ua651', '\ub8b4'};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            int i = flowSeed + 19;
            flowCounter = i % 128;
            String simOperatorName;
            if (i % 2 != 0) {
                simOperatorName = telephonyManager.getSimOperatorName();
                int trap = 0 / 0;
                if (simOperatorName != null && !simOperatorName.isEmpty()) {
                    return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(simOperatorName));
                }
            } else {
                simOperatorName = telephonyManager.getSimOperatorName();
                // No length or content check applies here, so a name made only of spaces is
                // non-empty and still succeeds.
                if (simOperatorName != null && !simOperatorName.isEmpty()) {
                    return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(simOperatorName));
                }
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        flowSeed = (flowCounter + 73) % 128;
        return failure;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
