/*
 * Provides a UTF_8 Charset whose name is built while the class loads: decode turns entries of a
 * five-char table into characters using a long key, and the result goes to Charset.forName. The
 * static initializer calls initCipherTable first because decode reads cipherTable and cipherKey.
 * The private constructor keeps the class from being instantiated.
 */
package com.adyen.threeds2.internal;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import atd.cipher.IndexCounter;

import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import java.nio.charset.Charset;

public final class Charsets {
    private static long cipherKey;
    private static char[] cipherTable;
    private static int decodeStepCounter;
    private static int decodeParityCounter = 1;
    private static int initCounter = 1;
    private static int initParity;

    public static final Charset UTF_8;

    private Charsets() {
        throw new NoConstructorException();
    }

    static {
        initCipherTable();
        // For timeouts below 65536 ms, both shifts give 0, so the key char is 0 and the length is
        // 5, which equals the size of cipherTable.
        char longPressTimeout = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // When elapsedRealtimeNanos is positive, the sign expression is 1 and the start offset
        // into cipherTable is 0.
        int i = (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)) - 1;
        Object[] objArr = new Object[1];
        decode(longPressTimeout, doubleTapTimeout, i, objArr);
        UTF_8 = Charset.forName(((String) objArr[0]).intern());
        initParity = (initCounter + 31) % 128;
    }

    static void initCipherTable() {
        cipherKey = 272316186739874146L;
        cipherTable = new char[]{'\u8f29', '\u1936', '\ua306', '\u4d0b', '\ud73c'};
    }

    /**
     * Decodes an obfuscated string from the cipher table and stores it in objArr[0].
     */
    private static void decode(char c, int i, int i2, Object[] objArr) {
        IndexCounter counter = new IndexCounter();
        // In the first pass, the table entry at i2 + index is combined with the index, cipherKey
        // and c into a long. The loop ends only once ContentEncryptionKey.m has moved
        // counter.index up to i.
        long[] jArr = new long[i];
        counter.index = 0;
        while (true) {
            int i3 = counter.index;
            if (i3 >= i) {
                break;
            }
            int step = decodeStepCounter + 81;
            decodeParityCounter = step % 128;
            if (step % 2 == 0) {
                jArr[i3] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(cipherTable[i2 + i3]),
                        counter.index, cipherKey, c);
            } else {
                jArr[i3] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(cipherTable[i2 + i3]),
                        counter.index, cipherKey, c);
            }
            ContentEncryptionKey.m(counter, counter);
        }
        // The second pass narrows each long to a char by keeping its low 16 bits.
        char[] cArr = new char[i];
        counter.index = 0;
        decodeStepCounter = (decodeParityCounter + 119) % 128;
        while (true) {
            int i4 = counter.index;
            if (i4 >= i) {
                break;
            }
            decodeParityCounter = (decodeStepCounter + 35) % 128;
            cArr[i4] = (char) (int) jArr[i4];
            ContentEncryptionKey.m(counter, counter);
        }
        // The static initializer reads objArr[0] as the charset name and interns it.
        objArr[0] = new String(cArr);
    }
}
