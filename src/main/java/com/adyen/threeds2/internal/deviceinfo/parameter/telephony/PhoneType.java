/*
 * Reports the device's phone type from TelephonyManager.getPhoneType as an int device parameter.
 * The static initializer runs initKeys and then decodeIdentifier to build IDENTIFIER from
 * cipherData and cipherKey. If no TelephonyManager is available, the result is Failure
 * NULL_OR_BLANK.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.LongCipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

/**
 * The phone type of the current device, see {@link TelephonyManager#getPhoneType()}.
 *
 * The result is an int.
 */
public final class PhoneType extends TelephonyDeviceParameter {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static long cipherKey;
    private static char[] cipherData;
    private static int branchState;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounter;

    static {
        branchCounter = 1;
        initKeys();
        // key, length and offset come from platform calls, so the decoded identifier depends on
        // the values those calls return.
        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 60810);
        int length = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] result = new Object[1];
        decodeIdentifier(key, length, offset, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = branchState + 67;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Uses the Kotlin default-argument form of the inherited constructor: a null checker with
     * defaultsMask 2 marks the checker as omitted.
     */
    public PhoneType(Application application) {
        super(application, null, 2, null);
    }

    /** Decodes the obfuscated identifier string and stores it in out[0]. */
    private static void decodeIdentifier(char key, int length, int offset, Object[] out) {
        // Decoding takes two passes, both indexed through state: the first builds one long per
        // output char and the second narrows them to chars.
        LongCipherState state = new LongCipherState();
        long[] values = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            // The parity of the counter decides whether the source position is offset shifted by
            // index or offset plus index; either way cipherData must hold that position.
            int next = decodeState + 103;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                        .i(cipherData[offset << index]), state.index, cipherKey, key);
            } else {
                values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                        .i(cipherData[offset + index]), state.index, cipherKey, key);
            }
            // ContentEncryptionKey.m advances state.index, which ends the loop once it reaches
            // length.
            ContentEncryptionKey.m(state, state);
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeState = (decodeCounter + 57) % 128;
            // The cast to char keeps only the low 16 bits of each long value.
            decoded[index] = (char) (int) values[index];
            ContentEncryptionKey.m(state, state);
        }
        out[0] = new String(decoded);
    }

    /**
     * Sets the key and the source chars that decodeIdentifier reads; it must run before decoding.
     */
    static void initKeys() {
        cipherKey = 3774634662221011036L;
        cipherData = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        branchState = (branchCounter + 65) % 128;
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            int next = branchCounter + 49;
            branchState = next % 128;
            int parity = next % 2;
            // The phone type is passed through unchanged, with no range check as PhoneCount
            // applies.
            int constructorImpl = DeviceParameterResult.Success.IntValue.constructor_impl(telephonyManager.getPhoneType());
            if (parity != 0) {
                DeviceParameterResult.Success.IntValue.box_impl(constructorImpl);
                throw null;
            }
            DeviceParameterResult.Success.IntValue value = DeviceParameterResult.Success.IntValue.box_impl(constructorImpl);
            branchState = (branchCounter + 103) % 128;
            return value;
        }
        // Reached only when getTelephonyManager returns null.
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int next = branchState + 115;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return failure;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
