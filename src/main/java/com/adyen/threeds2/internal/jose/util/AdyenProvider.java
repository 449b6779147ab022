package com.adyen.threeds2.internal.jose.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import stringcodec.state.KeyStreamState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import java.security.Provider;
import java.util.Locale;

import org.bouncycastle.jcajce.provider.asymmetric.rsa.PSSSignatureSpi;

public final class AdyenProvider extends Provider {
    private static int lastSlot;
    private static int nextSlot = 1;
    private static int sequence;
    private static long keyMask;

    /**
     * Name of this provider.
     */
    public static final String NAME;

    /**
     * A singleton instance of this provider.
     */
    public static final AdyenProvider INSTANCE;
    private static final String info;
    private static int phase;

    static {
        phase = 1;
        resetKeyMask();
        int seed = Color.blue(0) + 4391;
        Object[] result = new Object[1];
        decode("", seed, result);
        NAME = ((String) result[0]).intern();
        INSTANCE = new AdyenProvider();
        Locale locale = Locale.US;
        int infoSeed = View.combineMeasuredStates(0, 0) + 64513;
        Object[] infoResult = new Object[1];
        decode("",
                infoSeed, infoResult);
        info = String.format(locale, ((String) infoResult[0]).intern(), Double.valueOf(1.0));
        phase = (sequence + 121) % 128;
    }

    private AdyenProvider() {
        super(providerName(), 1.0, info);
        int seed = 25840 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decode("",
                seed, result);
        put(((String) result[0]).intern(), PSSSignatureSpi.SHA256withRSA.class.getName());
    }

    private static String providerName() {
        int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 4391;
        Object[] result = new Object[1];
        decode("", seed, result);
        return ((String) result[0]).intern();
    }

    /**
     * Decodes an obfuscated string with the given seed and stores it in result[0].
     */
    private static void decode(String encoded, int seed, Object[] result) {
        Object source = encoded;
        if (encoded != null) {
            source = encoded.toCharArray();
            lastSlot = (nextSlot + 103) % 128;
        }
        char[] chars = (char[]) source;
        KeyStreamState state = new KeyStreamState();
        state.seed = seed;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        lastSlot = (nextSlot + 41) % 128;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            mixed[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                    state, state) ^ (keyMask ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            decoded[index] = (char) (int) mixed[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        result[0] = new String(decoded);
    }

    static void resetKeyMask() {
        keyMask = -1495026060894894610L;
    }
}
