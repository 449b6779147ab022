package com.adyen.threeds2.internal.api.challenge.input;

import android.os.SystemClock;

import atd.decoder.CounterHolder;

import com.adyen.threeds2.internal.api.challenge.model.type.BooleanType;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

public class ResendChallengeInput extends ChallengeInput {
    // Counters updated along the control flow of the string decoder.
    private static int decodeStep;
    private static int decodeState = 1;
    // Counters updated along the control flow of the other members.
    private static int flowState = 1;
    private static long decodeKey = 12848817976834556L;
    private static int flowStep;

    public ResendChallengeInput() {
        super(inputName(), BooleanType.Y.name());
    }

    // Decodes the name passed to the super constructor.
    private static String inputName() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int seed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3888;
        Object[] out = new Object[1];
        decode("", seed, out);
        return ((String) out[0]).intern();
    }

    // Rebuilds an encoded string constant and stores it in out[0].
    private static void decode(String encoded, int seed, Object[] out) {
        Object fallback = encoded;
        int step = decodeStep + 49;
        decodeState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : fallback);
        CounterHolder holder = new CounterHolder();
        holder.seed = seed;
        int length = chars.length;
        long[] values = new long[length];
        holder.index = 0;
        decodeStep = (decodeState + 67) % 128;
        while (true) {
            int index = holder.index;
            if (index >= chars.length) {
                break;
            }
            decodeState = (decodeStep + 113) % 128;
            values[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                    holder, holder) ^ (decodeKey ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(holder, holder);
        }
        char[] result = new char[length];
        holder.index = 0;
        while (true) {
            int index = holder.index;
            if (index >= chars.length) {
                break;
            }
            result[index] = (char) (int) values[index];
            WebViewUserAgent.Companion.s(holder, holder);
        }
        out[0] = new String(result);
    }

    private static boolean isBooleanValue(String str) {
        if (BooleanType.of(str) != null) {
            flowState = (flowStep + 97) % 128;
            return true;
        }
        flowState = (flowStep + 123) % 128;
        return false;
    }

    @Override
    final boolean validate(Object value) {
        int step = flowState + 61;
        flowStep = step % 128;
        int parity = step % 2;
        boolean valid = isBooleanValue((String) value);
        if (parity != 0) {
            int unused = 2 / 0;
        }
        return valid;
    }
}
