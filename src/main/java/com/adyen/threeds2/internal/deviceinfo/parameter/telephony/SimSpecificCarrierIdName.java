/*
 * Reads the carrier name of the active SIM as a string device parameter. The static initializer
 * calls initKeys to load table and keyLong, then decode turns table entries into IDENTIFIER.
 * getDeviceParameterResult returns UNSUPPORTED_OR_DEPRECATED below API 29. Otherwise it reads
 * getSimSpecificCarrierIdName from the inherited manager and wraps the name's string form. A null
 * manager or a null name gives NULL_OR_BLANK. The slot counters are static and shared by all
 * instances.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.decoding.IndexCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sim-specific carrier id name of the active SIM card.
 */
public final class SimSpecificCarrierIdName extends TelephonyDeviceParameter {
    private static int decodeSlot;
    private static int decodeSlotAlt = 1;
    /**
     * table and keyLong are filled only by initKeys, and decode reads table from offset up to
     * offset + length.
     */
    private static char[] table;
    private static int currentSlot = 1;
    private static long keyLong;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int previousSlot;

    static {
        // decode reads table and keyLong, so initKeys must come first.
        initKeys();
        char mask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // With the four-entry table, offset + length must not exceed 4, or decode indexes past the
        // end of table.
        int length = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset = TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        decode(mask, length, offset, out);
        IDENTIFIER = ((String) out[0]).intern();
        companion = new Companion(null);
        previousSlot = (currentSlot + 1) % 128;
    }

    public SimSpecificCarrierIdName(Application application) {
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decode(char mask, int length, int offset, Object[] out) {
        // The first pass turns each table char, its position, keyLong and mask into a long code,
        // and ContentEncryptionKey.m moves the cursor on. The second pass narrows the codes to
        // chars.
        IndexCursor cursor = new IndexCursor();
        long[] codes = new long[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            codes[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(table[offset + index]),
                    cursor.index, keyLong, mask);
            ContentEncryptionKey.m(cursor, cursor);
        }
        char[] chars = new char[length];
        cursor.index = 0;
        decodeSlot = (decodeSlotAlt + 75) % 128;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            // The cast to char keeps only the low 16 bits of each code.
            chars[index] = (char) (int) codes[index];
            ContentEncryptionKey.m(cursor, cursor);
        }
        String decoded = new String(chars);
        decodeSlot = (decodeSlotAlt + 33) % 128;
        out[0] = decoded;
    }

    static void initKeys() {
        keyLong = 495593059152277137L;
        table = new char[]{'\u8f3d', '\uaea0', '\ucc92', '\uea89'};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // getSimSpecificCarrierIdName exists only from API 29, so older platforms stop here before
        // touching the manager.
        if (Build.VERSION.SDK_INT < 29) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            currentSlot = (previousSlot + 91) % 128;
            return failure;
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            currentSlot = (previousSlot + 57) % 128;
            CharSequence simSpecificCarrierIdName = telephonyManager.getSimSpecificCarrierIdName();
            if (simSpecificCarrierIdName != null) {
                previousSlot = (currentSlot + 27) % 128;
                // toString flattens any styled CharSequence to plain text for the string result.
                String obj = simSpecificCarrierIdName.toString();
                if (obj != null) {
                    DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(obj));
                    int i = previousSlot + 27;
                    currentSlot = i % 128;
                    if (i % 2 == 0) {
                        throw null;
                    }
                    return value;
                }
            }
        }
        // Reached when the manager is null or the platform returns no carrier name.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
