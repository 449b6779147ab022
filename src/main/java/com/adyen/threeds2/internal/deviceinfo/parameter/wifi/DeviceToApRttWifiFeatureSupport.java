/*
 * Answers whether the device supports device-to-access-point round-trip-time measurement. It looks
 * up a system service whose name decodeString rebuilds from charTable, and asks that service only
 * when it is a WifiManager. A null answer means the lookup did not yield a WifiManager.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import decoder.state.IndexState;

import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceToApRttWifiFeatureSupport implements WifiFeatureSupport {

    private static int opIndexA;

    private static int opIndexB = 1;

    private static int stateB;

    private static int stateA = 1;

    /**
     * Seed passed with each character to Radio.Companion.j; together with the key argument, it
     * decides every decoded value.
     */
    private static long seedLong = 1175764627671109851L;

    /**
     * Source characters. decodeString reads entries offset through offset + length - 1, so those
     * positions must lie within these four.
     */
    private static char[] charTable = {'\u84e1', '\u5b58', '\u3bbe', '\u1a0a'};

    /**
     * Used as the Context for the system-service lookup on every isSupported call.
     */
    private final Application application;

    public DeviceToApRttWifiFeatureSupport(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        // ln.index is the loop position. ContentEncryptionKey.m must move it forward, because both
        // loops end only once it reaches length.
        IndexState ln = new IndexState();
        long[] decoded = new long[length];
        ln.index = 0;
        while (true) {
            int position = ln.index;
            if (position >= length) {
                break;
            }
            opIndexB = (opIndexA + 105) % 128;
            // Each source character is first mapped by MuteStreamsAffected.Companion.i, then
            // combined with its position, seedLong and key into a long.
            decoded[position] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(charTable[offset + position]),
                    ln.index, seedLong, key);
            ContentEncryptionKey.m(ln, ln);
        }
        char[] chars = new char[length];
        ln.index = 0;
        opIndexB = (opIndexA + 71) % 128;
        while (true) {
            int position = ln.index;
            if (position >= length) {
                break;
            }
            opIndexA = (opIndexB + 105) % 128;
            // Each long is narrowed to char, which keeps only its low 16 bits.
            chars[position] = (char) (int) decoded[position];
            ContentEncryptionKey.m(ln, ln);
        }
        result[0] = new String(chars);
    }

    @Override
    public final Boolean isSupported() {
        stateA = (stateB + 67) % 128;
        Context context = this.application;
        char c = (char) (3050 - KeyEvent.normalizeMetaState(0));
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so length is 4. With
        // MeasureSpec.getSize(0) giving offset 0, the decode spans all of charTable.
        int length = 3 - TextUtils.indexOf("", '0', 0, 0);
        int offset = View.MeasureSpec.getSize(0);
        Object[] result = new Object[1];
        decodeString(c, length, offset, result);
        Object systemService = context.getSystemService(((String) result[0]).intern());
        WifiManager wifiManager;
        // instanceof also rejects a null service, so both cases end in the null return.
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        } else {
            wifiManager = null;
        }
        if (wifiManager != null) {
            // The primitive answer is autoboxed, so a WifiManager always yields a non-null
            // Boolean.
            Boolean valueOf = wifiManager.isDeviceToApRttSupported();
            int i3 = stateA + 3;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                int unused = 64 / 0;
            }
            return valueOf;
        }
        int i4 = stateA + 11;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return null;
    }
}
