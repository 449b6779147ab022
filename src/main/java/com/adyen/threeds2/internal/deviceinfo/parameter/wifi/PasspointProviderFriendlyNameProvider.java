/*
 * Reads the Passpoint provider friendly name of the current Wi-Fi connection for the
 * PasspointProvider contract. get() first turns a fixed pair of ints into a system-service name
 * through the private decode routine, a 16-round Feistel-style block cipher keyed from roundKeys.
 * It then looks that name up on the stored Application. The name is returned only when the lookup
 * yields a WifiManager whose connection info is non-null; every other path returns null.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import atd.decoding.CipherBlock;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.Intrinsics;

public final class PasspointProviderFriendlyNameProvider implements PasspointProvider {
    private static int decodeCounterState;
    private static int decodeCounterBase = 1;
    private static int counterBase = 1;
    private static int counterState;
    // Round key words (placeholder values).
    private static int[] roundKeys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private final Application application;

    public PasspointProviderFriendlyNameProvider(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decrypts pairs of encoded words with a 16-round block cipher and stores the first length chars in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        CipherBlock cipherBlock = new CipherBlock();
        char[] word = new char[4];
        // Two chars are reserved per encoded int, so one block of two ints fills four chars; the
        // string is cut to length at the end.
        char[] output = new char[encoded.length * 2];
        int[] keys = roundKeys;
        if (keys != null) {
            int next = decodeCounterState + 73;
            decodeCounterBase = next % 128;
            int keyCount;
            int[] decodedKeys;
            if (next % 2 == 0) {
                keyCount = keys.length;
                decodedKeys = new int[keyCount];
            } else {
                keyCount = keys.length;
                decodedKeys = new int[keyCount];
            }
            for (int i = 0; i < keyCount; i++) {
                decodedKeys[i] = BluetoothDeviceParameter.decodeKeyWord(keys[i]);
            }
            keys = decodedKeys;
        }
        // schedule is sized from the first decoded copy and filled from a second decoded copy of
        // the same array, so it holds one decoded word per key while roundKeys itself is left
        // unchanged.
        int keyCount = keys.length;
        int[] schedule = new int[keyCount];
        int[] source = roundKeys;
        if (source != null) {
            decodeCounterBase = (decodeCounterState + 113) % 128;
            int sourceLength = source.length;
            int[] decodedSource = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                decodedSource[i] = BluetoothDeviceParameter.decodeKeyWord(source[i]);
            }
            source = decodedSource;
        }
        System.arraycopy(source, 0, schedule, 0, keyCount);
        cipherBlock.round = 0;
        while (true) {
            int round = cipherBlock.round;
            if (round >= encoded.length) {
                break;
            }
            decodeCounterBase = (decodeCounterState + 29) % 128;
            int value = encoded[round];
            // Each block splits its two ints into four 16-bit chars and rejoins them as 32-bit
            // halves, e.g. 0x00010002 gives c0 = 1, c1 = 2 and left = 0x00010002; the local round
            // is bumped to reach the second int, while cipherBlock.round still marks the block's
            // first int.
            char c0 = word[0] = (char) (value >> 16);
            char c1 = word[1] = (char) value;
            char c2 = word[2] = (char) (encoded[round + 1] >> 16);
            round++;
            char c3 = word[3] = (char) encoded[round];
            cipherBlock.left = (c0 << 16) + c1;
            cipherBlock.right = (c2 << 16) + c3;
            CipherBlock.expandKey(schedule);
            // In each round the left half is XORed with schedule[i] and substituted,
            // TransitionAnimationScale.Companion.r turns that into the new right half, and the old
            // right half becomes the new left.
            for (int i = 0; i < 16; i++) {
                int mixed = TransitionAnimationScale.Companion.r(cipherBlock,
                        CipherBlock.substitute(cipherBlock.left ^= schedule[i]), cipherBlock, cipherBlock);
                cipherBlock.left = cipherBlock.right;
                cipherBlock.right = mixed;
            }
            // After the rounds the halves are swapped back, and each is XORed with the last two
            // schedule words.
            int left = cipherBlock.left;
            int right = cipherBlock.right;
            int newRight = left ^ schedule[16];
            cipherBlock.right = newRight;
            int newLeft = right ^ schedule[17];
            cipherBlock.left = newLeft;
            word[0] = (char) (newLeft >>> 16);
            word[1] = (char) newLeft;
            word[2] = (char) (newRight >>> 16);
            word[3] = (char) newRight;
            CipherBlock.expandKey(schedule);
            int position = cipherBlock.round;
            output[position * 2] = word[0];
            output[position * 2 + 1] = word[1];
            output[position * 2 + 2] = word[2];
            output[position * 2 + 3] = word[3];
            Serial.Companion.u(cipherBlock, cipherBlock);
        }
        // Only the first length chars are kept, so any trailing chars of the last block are
        // dropped.
        result[0] = new String(output, 0, length);
    }

    @Override
    public final String get() {
        Context context = this.application;
        int[] encoded = {-1680361932, -1811893081};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // length is 3 plus the sign of the process CPU time, so it is 4 once the process has used
        // any CPU time.
        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        Object systemService = context.getSystemService(((String) result[0]).intern());
        WifiManager wifiManager;
        // Anything other than a WifiManager, null included, fails instanceof and leaves
        // wifiManager null, so get returns null.
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        } else {
            counterState = (counterBase + 107) % 128;
            wifiManager = null;
        }
        if (wifiManager != null) {
            counterState = (counterBase + 1) % 128;
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                counterBase = (counterState + 65) % 128;
                // PasspointProviderFriendlyName only calls this path after checking for SDK 29 and
                // the Wi-Fi state permission; a null name here becomes a NULL_OR_BLANK failure
                // there.
                String passpointProviderFriendlyName = connectionInfo.getPasspointProviderFriendlyName();
                counterBase = (counterState + 87) % 128;
                return passpointProviderFriendlyName;
            }
        }
        return null;
    }
}
