/*
 * Checks whether a string is a MAC address. isMacAddress rebuilds a pattern string on every call
 * by running decodeString over encodedChars, then returns the result of calling a on an f_2 built
 * from that pattern. decodeString turns each stored char into a long through expandChar and then
 * unmaskValue, using the char's position, stateKey and the key char c. It then narrows each long
 * back to a char.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoding.IndexCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class MacAddressValidationKt {
    private static int prevStep = 0;
    /**
     * Every unmaskValue call takes stateKey, so changing it changes every decoded character.
     */
    private static long stateKey = -7034057666476732761L;
    private static int nextStep = 1;
    private static int stateSeed = 1;
    private static int stateFlag = 0;
    /**
     * This array holds 34 entries, and isMacAddress decodes all of them, starting at offset 0.
     */
    private static char[] encodedChars = {'\u39b5', '\u381d', '\u3a1b', '\u3c21', '\u3ec8', '\u30bb', '\u3292', '\u3506',
            '\u3704', '\u2903', '\u2b55', '\u2da9', '\u2fa2', '\u21b0', '\u201a', '\u2272', '\u2404', '\u266d',
            '\u18ce', '\u1aa1', '\u1cda', '\u1f5a', '\u1162', '\u1309', '\u1574', '\u17d3', '\u09c5', '\u0bc5',
            '\u0a44', '\u0c14', '\u0e6a', 'c', '\u02cf', '\u04db'};

    // Decodes i characters of encodedChars starting at offset i2 into objArr[0].
    private static void decodeString(char c, int i, int i2, Object[] objArr) {
        IndexCursor cursor = new IndexCursor();
        long[] jArr = new long[i];
        cursor.index = 0;
        while (cursor.index < i) {
            prevStep = (nextStep + 9) % 128;
            // The position index goes into unmaskValue, so the same stored char can decode to
            // different values at different positions.
            jArr[cursor.index] = Radio.Companion.j(MuteStreamsAffected.Companion.i(encodedChars[cursor.index + i2]), cursor.index, stateKey, c);
            ContentEncryptionKey.m(cursor, cursor);
        }
        char[] cArr = new char[i];
        cursor.index = 0;
        nextStep = (prevStep + 15) % 128;
        while (cursor.index < i) {
            // Narrowing to char keeps only the low 16 bits of each unmasked value.
            cArr[cursor.index] = (char) jArr[cursor.index];
            ContentEncryptionKey.m(cursor, cursor);
        }
        objArr[0] = new String(cArr);
    }

    public static final boolean isMacAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position shifts the key char by at most one away from 46817.
        char c = (char) (46817 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives a length of 34, which is exactly the size of
        // encodedChars, and normalizeMetaState(0) gives offset 0.
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33;
        int offset = KeyEvent.normalizeMetaState(0);
        Object[] objArr = new Object[1];
        decodeString(c, length, offset, objArr);
        // Decoding runs again on every call, because the pattern string is not cached.
        String decoded = ((String) objArr[0]).intern();
        boolean matches = new Regex(decoded).matches(str);
        stateFlag = (stateSeed + 31) % 128;
        return matches;
    }
}
