/*
 * Reports the display's horizontal pixel density as a float device parameter. At class load the
 * static block fills the key fields through initKeys, builds IDENTIFIER by running decode over
 * fixed character strings combined with values read from ViewConfiguration and SystemClock, then
 * creates the Companion. getDeviceParameterResult calls getDeviceParameterResult_Ffr52qI, which
 * reads xdpi from the DisplayMetrics supplied by DisplayMetricsDeviceParameter, and boxes the
 * float as a FloatValue success. The static counters callStep, callTurn, decodeStep and decodeTurn
 * are shared by the static block and the methods, kept modulo 128, and their parity selects
 * branches.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics;

import android.app.Application;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import atd.strings.MixState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Xdpi extends DisplayMetricsDeviceParameter {
    private static int decodeStep;
    private static int decodeTurn = 1;
    private static char keyChar;
    private static int callStep;
    private static int keyInt;
    private static long keyLong;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callTurn;

    static {
        callTurn = 1;
        // initKeys has to run before decode, because decode reads keyLong, keyInt and keyChar
        // while building every output character.
        initKeys();
        // Shifting right by 8 turns the touch slop into keyShift, which decode adds to the third
        // key character; any slop below 256 gives 0.
        int keyShift = ViewConfiguration.getTouchSlop() >> 8;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The nested ternary is the sign of threadTime (-1, 0 or 1), so the mask is 47687, 47686
        // or 47685; a positive thread time gives 47685.
        char seedMask = (char) (47686 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        Object[] out = new Object[1];
        decode("\u3129\u1027\u45f5\u99ba", keyShift, "\u29e3\ua33e\u30a3\u5154", "\u0e3e\uf86e\u1d19\u5c4d", seedMask, out);
        // intern returns the pooled instance, so IDENTIFIER is identical to any equal interned
        // string.
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int step = callStep + 89;
        callTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public Xdpi(Application application) {
        super(application);
    }

    /**
     * Sets the three key fields that decode XORs against a fixed constant for every output
     * character.
     */
    static void initKeys() {
        keyInt = -644335929;
        keyChar = '\u36c7';
        keyLong = -9115314589012707079L;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(String seedText, int keyShift, String cipherText, String keyText, char seedMask, Object[] out) {
        Object keyObject;
        // Each string argument becomes a char array; a null argument is passed through as null.
        if (keyText != null) {
            int step = decodeStep + 87;
            decodeTurn = step % 128;
            if (step % 2 == 0) {
                keyText.toCharArray();
                throw null;
            }
            keyObject = keyText.toCharArray();
        } else {
            keyObject = keyText;
        }
        char[] key = (char[]) keyObject;
        Object dataObject;
        if (cipherText != null) {
            decodeStep = (decodeTurn + 89) % 128;
            dataObject = cipherText.toCharArray();
        } else {
            dataObject = cipherText;
        }
        char[] data = (char[]) dataObject;
        Object seedObject;
        if (seedText != null) {
            int step = decodeTurn + 23;
            decodeStep = step % 128;
            if (step % 2 != 0) {
                seedText.toCharArray();
                throw null;
            }
            seedObject = seedText.toCharArray();
        } else {
            seedObject = seedText;
        }
        char[] seed = (char[]) seedObject;
        MixState state = new MixState();
        int seedLength = seed.length;
        char[] seedState = new char[seedLength];
        int keyLength = key.length;
        char[] keyState = new char[keyLength];
        // Only these working copies are changed by the loop.
        System.arraycopy(seed, 0, seedState, 0, seedLength);
        System.arraycopy(key, 0, keyState, 0, keyLength);
        // The caller's values adjust only seed character 0 and key character 2, so seedText needs
        // at least one character and keyText at least three.
        seedState[0] ^= seedMask;
        keyState[2] += (char) keyShift;
        int dataLength = data.length;
        char[] result = new char[dataLength];
        state.index = 0;
        decodeTurn = (decodeStep + 93) % 128;
        // One output character is produced for each character of cipherText, and state.index is
        // both the helper input and the write position.
        while (state.index < dataLength) {
            decodeTurn = (decodeStep + 43) % 128;
            int pairedIndex = Headers.ContentTypeWithCharset.pairedIndex(state);
            int currentIndex = InstallNonMarketApps.Companion.v(state);
            // seedState is read at state.index % 4, so seedText must hold at least four
            // characters.
            Hardware.Companion.w(state, seedState[state.index % 4] * 32718, keyState[pairedIndex]);
            // Each step rewrites one key slot and one seed slot, carrying the mixed value into
            // later iterations.
            keyState[currentIndex] = Density.Companion.mixChar(seedState[currentIndex] * 32718, keyState[pairedIndex]);
            char mixed = seedState[currentIndex] = state.output;
            int index = state.index;
            // The output is the mixed value XORed with the cipher character and with each key
            // field XORed against the same constant; the char cast keeps only the low 16 bits.
            result[index] = (char) (int) (mixed ^ data[index] ^ (keyLong ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (keyInt ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (keyChar ^ 0xdd32f8b4d99836c7L));
            state.index = index + 1;
        }
        out[0] = new String(result);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = callStep + 103;
        callTurn = step % 128;
        if (step % 2 == 0) {
            DeviceParameterResult.Success.FloatValue.box_impl(getDeviceParameterResult_Ffr52qI());
            throw null;
        }
        return DeviceParameterResult.Success.FloatValue.box_impl(getDeviceParameterResult_Ffr52qI());
    }

    /**
     * The raw xdpi float goes through FloatValue.constructor_impl before it is returned.
     */
    protected final float getDeviceParameterResult_Ffr52qI() {
        callTurn = (callStep + 105) % 128;
        float value = DeviceParameterResult.Success.FloatValue.constructor_impl(getDisplayMetrics().xdpi);
        int step = callTurn + 51;
        callStep = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Has no members of its own; the public constructor taking a DefaultConstructorMarker forwards
     * to the private one, and the static block uses it to create the single Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
