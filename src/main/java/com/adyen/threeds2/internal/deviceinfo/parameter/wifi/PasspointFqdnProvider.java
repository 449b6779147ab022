/*
 * Reads the Passpoint FQDN from the current Wi-Fi connection and is the default PasspointProvider
 * used by PasspointFqdn. On every call, get decodes a system service name and keeps the service
 * only when it is a WifiManager. It returns the connection's FQDN, or null when the service or its
 * connection info is absent. The static key fields are stored XORed with one 64-bit constant, and
 * decode XORs them with it again when it uses them.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import atd.codec.MixingCursor;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.Intrinsics;

public final class PasspointFqdnProvider implements PasspointProvider {
    // Counters feeding the opaque branch predicates below.
    private static int baseState = 1;
    private static int currentState = 0;
    private static int keyInt = -644335929;
    private static char keyChar = '\u8751';
    private static long seedLong = -2507668586863511865L;
    private static int stateCounter = 1;
    private static int stateIndex;
    private final Application application;

    public PasspointFqdnProvider(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    @Override
    public final String get() {
        currentState = (baseState + 69) % 128;
        Context context = this.application;
        // increment is -1 minus the signum of the packed position: a negative position gives 0,
        // zero gives -1 and a positive one gives -2. decode adds it to seed[2].
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int increment = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char mask = (char) (TextUtils.indexOf("", "", 0, 0) + 4906);
        Object[] out = new Object[1];
        decode("\ue1df\u82d2\u2a1b\u9713", increment, "\u3490\u4e48\u64fa\u4223", "\0\0\0\0", mask, out);
        // The name is decoded again on every call rather than cached. Any service that is not a
        // WifiManager, including null, leads to a null return.
        Object systemService = context.getSystemService(((String) out[0]).intern());
        WifiManager wifiManager;
        if (systemService instanceof WifiManager) {
            int step = currentState + 85;
            baseState = step % 128;
            if (step % 2 == 0) {
                WifiManager unused = (WifiManager) systemService;
                throw null;
            }
            wifiManager = (WifiManager) systemService;
        } else {
            wifiManager = null;
        }
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                // A null from the platform is passed straight through, and PasspointFqdn reports
                // it as NULL_OR_BLANK.
                String passpointFqdn = connectionInfo.getPasspointFqdn();
                currentState = (baseState + 95) % 128;
                return passpointFqdn;
            }
        }
        return null;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decode(String keyText, int increment, String text, String seedText, char mask, Object[] out) {
        char[] seedChars;
        if (seedText != null) {
            stateIndex = (stateCounter + 89) % 128;
            seedChars = seedText.toCharArray();
        } else {
            seedChars = null;
        }
        char[] textChars = text != null ? text.toCharArray() : null;
        char[] keyChars;
        if (keyText != null) {
            stateCounter = (stateIndex + 71) % 128;
            keyChars = keyText.toCharArray();
        } else {
            keyChars = null;
        }
        MixingCursor cursor = new MixingCursor();
        // keyText, seedText and text must be non-null here; a null one leaves its array null, and
        // reading its length throws.
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int seedLength = seedChars.length;
        char[] seed = new char[seedLength];
        // key needs at least four chars because the loop reads key[index % 4], and seed needs at
        // least three because of seed[2].
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(seedChars, 0, seed, 0, seedLength);
        // mask and increment alter the starting key and seed, so a change to either one changes
        // every decoded char.
        key[0] ^= mask;
        seed[2] += (char) increment;
        int textLength = textChars.length;
        char[] decoded = new char[textLength];
        cursor.index = 0;
        while (cursor.index < textLength) {
            // The cursor picks which key and seed slots feed the mixer. The mixed char is written
            // back into key, so each output char depends on all earlier steps.
            int keyIndex = Headers.ContentTypeWithCharset.keyIndex(cursor);
            int slotIndex = InstallNonMarketApps.Companion.v(cursor);
            Hardware.Companion.w(cursor, key[cursor.index % 4] * 32718, seed[keyIndex]);
            seed[slotIndex] = Density.Companion.mixChar(key[slotIndex] * 32718, seed[keyIndex]);
            char mixed = key[slotIndex] = cursor.current;
            int index = cursor.index;
            // seedLong makes the XOR evaluate as a long, which is then narrowed to int and then
            // char, so only the low 16 bits of the combined value reach the output.
            decoded[index] = (char) (int) (mixed ^ textChars[index] ^ (seedLong ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (keyInt ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (keyChar ^ 0xdd32f8b4d99836c7L));
            cursor.index = index + 1;
        }
        out[0] = new String(decoded);
    }
}
