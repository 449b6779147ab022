/*
 * Reports whether the device supports the 6 GHz Wi-Fi band for the WifiFeatureSupport contract.
 * isSupported() builds five seeds from framework calls on fixed inputs and passes them to the
 * private decode routine, which yields a system-service name. It then looks that name up on the
 * stored Application. When the lookup gives a WifiManager, the answer is its is6GHzBandSupported()
 * result; otherwise it is null, meaning unknown rather than false. decode builds the name one char
 * at a time: each char is the previous char plus a table entry read backwards, shifted and XORed
 * with mask.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import atd.decoding.DecodeCursor;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.Intrinsics;

public final class SixGhzBandWifiFeatureSupport implements WifiFeatureSupport {
    private static int decodeCounterState;
    private static int decodeCounterBase = 1;
    private static short[] encodedShorts;
    private static int seedKey = -1504726494;
    private static int indexKey = -104534677;
    private static int counterState;
    private static int counterBase = 1;
    private static byte[] encodedBytes = {-4, -26, -19, -119};
    private static int lengthKey = -2094131787;
    private final Application application;

    public SixGhzBandWifiFeatureSupport(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decodes an obfuscated string, each char derived from the previous one, and stores it in result[0].
    private static void decode(int lengthSeed, byte mask, int indexSeed, int charSeed, short shift, Object[] result) {
        DecodeCursor decodeCursor = new DecodeCursor();
        StringBuilder builder = new StringBuilder();
        // The length comes from AndroidId.Companion.l on lengthSeed and lengthKey; only the result
        // -1 switches to table mode, where the length is read from a table entry instead.
        int length = AndroidId.Companion.l(lengthSeed, lengthKey);
        int useTable;
        if (length == -1) {
            useTable = 1;
        } else {
            useTable = 0;
        }
        if (useTable != 0) {
            int next = decodeCounterState + 59;
            decodeCounterBase = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            byte[] bytes = SixGhzBandWifiFeatureSupport.encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] decoded = new byte[count];
                for (int i = 0; i < count; i++) {
                    int step = decodeCounterBase + 79;
                    decodeCounterState = step % 128;
                    if (step % 2 != 0) {
                        decoded[i] = Request.Builder.n(bytes[i]);
                    } else {
                        decoded[i] = Request.Builder.n(bytes[i]);
                    }
                }
                bytes = decoded;
            }
            // In table mode the length is one table entry XORed with the 64-bit constant and
            // truncated, plus the XORed lengthKey; the byte table is used when a byte copy exists,
            // otherwise the short table.
            if (bytes != null) {
                length = (byte) ((byte) (int) (SixGhzBandWifiFeatureSupport.encodedBytes[AndroidId.Companion.l(indexSeed,
                        indexKey)] ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (encodedShorts[indexSeed + (int) (indexKey ^ 0x22a72a72832e1589L)] ^ 0x22a72a72832e1589L)
                        + (int) (lengthKey ^ 0x22a72a72832e1589L));
            }
        }
        // A length of zero or less skips every step below and leaves the builder with no chars.
        if (length > 0) {
            int next = decodeCounterBase + 49;
            decodeCounterState = next % 128;
            int start;
            int adjust;
            if (next % 2 != 0) {
                start = (indexSeed >> length) * 2 >>> (int) (indexKey | 0x22a72a72832e1589L);
                if (useTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            } else {
                // The start index points at the entry for the last char, because the loop below
                // walks the table downwards with index--; table mode adds one more to it.
                start = indexSeed + length - 2 + (int) (indexKey ^ 0x22a72a72832e1589L);
                if (useTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            }
            decodeCursor.index = start + adjust;
            ((StringBuilder) JsonWebKey.k(decodeCursor, charSeed, seedKey, builder)).append(decodeCursor.ch);
            decodeCursor.prevCh = decodeCursor.ch;
            byte[] bytes = SixGhzBandWifiFeatureSupport.encodedBytes;
            // The XORed copy only decides hasBytes; the loop below reads encodedBytes again and
            // XORs each entry itself.
            if (bytes != null) {
                int count = bytes.length;
                byte[] decoded = new byte[count];
                int i = 0;
                while (i < count) {
                    decoded[i] = (byte) (int) (bytes[i] ^ 0x22a72a72832e1589L);
                    i++;
                    decodeCounterState = (decodeCounterBase + 21) % 128;
                }
                bytes = decoded;
            }
            int hasBytes;
            if (bytes != null) {
                decodeCounterState = (decodeCounterBase + 49) % 128;
                hasBytes = 1;
            } else {
                hasBytes = 0;
            }
            // Chars 2 up to length are each prevCh plus (entry + shift) XOR mask, e.g. prevCh 'd'
            // (100), entry 10, shift -5 and mask 0 give 'i' (105); the sum is cast to byte or
            // short before the XOR, so it wraps.
            decodeCursor.count = 1;
            while (decodeCursor.count < length) {
                int step = decodeCounterBase + 91;
                decodeCounterState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                if (hasBytes != 1) {
                    short value = (short) (int) (encodedShorts[decodeCursor.index--] ^ 0x22a72a72832e1589L);
                    decodeCursor.ch = (char) (decodeCursor.prevCh
                            + ((short) (value + shift) ^ mask));
                } else {
                    byte value = (byte) (int) (SixGhzBandWifiFeatureSupport.encodedBytes[decodeCursor.index--]
                            ^ 0x22a72a72832e1589L);
                    decodeCursor.ch = (char) (decodeCursor.prevCh
                            + ((byte) (value + shift) ^ mask));
                }
                builder.append(decodeCursor.ch);
                decodeCursor.prevCh = decodeCursor.ch;
                decodeCursor.count++;
            }
        }
        result[0] = builder.toString();
    }

    @Override
    public final Boolean isSupported() {
        Context context = this.application;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Each seed is a fixed number adjusted by a framework result (signs of the
        // global-action-key timeout and of PointF.length, absolute gravity, the tap timeout
        // shifted right 16 bits, a trimmed length), so decode depends on those calls returning
        // their usual values.
        int lengthSeed = -55 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int indexSeed = -2062219490 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int charSeed = -627156788 - (ViewConfiguration.getTapTimeout() >> 16);
        short shift = (short) (TextUtils.getTrimmedLength("") - 114);
        Object[] result = new Object[1];
        decode(lengthSeed, mask, indexSeed, charSeed, shift, result);
        Object systemService = context.getSystemService(((String) result[0]).intern());
        WifiManager wifiManager;
        // A service that is not a WifiManager, null included, leaves wifiManager null, and the
        // method then returns null.
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
            counterBase = (counterState + 33) % 128;
        } else {
            wifiManager = null;
        }
        if (wifiManager != null) {
            int next = counterState + 103;
            counterBase = next % 128;
            if (next % 2 == 0) {
                wifiManager.is6GHzBandSupported();
                throw null;
            }
            // The boolean is boxed, so callers see TRUE or FALSE here and null only when no
            // WifiManager was found.
            Boolean supported = wifiManager.is6GHzBandSupported();
            counterState = (counterBase + 101) % 128;
            return supported;
        }
        return null;
    }
}
