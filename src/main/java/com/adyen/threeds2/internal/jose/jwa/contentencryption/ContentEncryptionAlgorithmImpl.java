package com.adyen.threeds2.internal.jose.jwa.contentencryption;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.text.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

/**
 * Implementation of {@link ContentEncryptionAlgorithm} whose names are decoded at runtime.
 */
final class ContentEncryptionAlgorithmImpl extends ContentEncryptionAlgorithm {

    // Integrity counters; some of their parities deliberately end in an exception.
    private static int decodeCounter;

    private static int decodeState = 1;

    private static int guardState;

    private static long decryptKey;

    private static int guardCounterB;

    static {
        guardCounterB = 1;
        initDecryptKey();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.myTid();
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        int step = guardState + 73;
        guardCounterB = step % 128;
        if (step % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    private static Object resolveValue(Object[] args) {
        ContentEncryptionAlgorithmImpl obj = (ContentEncryptionAlgorithmImpl) args[0];
        int step = guardState + 25;
        guardCounterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return 16;
    }

    private static void decodeString(String input, int off, Object[] out) {
        final Object source = input;

        int step = decodeCounter + 49;
        decodeState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

        char[] data = (char[]) ((input != null) ? input.toCharArray() : source);

        DecodeCursor wrapper = new DecodeCursor();
        char[] temp = DecodeCursor.transform(decryptKey ^ 0xd2475cee066f1363L, data, off);

        wrapper.position = 4;

        decodeState = (decodeCounter + 67) % 128;

        // The cursor is moved forward by advance().
        while (wrapper.position < temp.length) {
            wrapper.offset = wrapper.position - 4;
            temp[wrapper.position] = NetworkId.Companion.o(temp[wrapper.position] ^ temp[wrapper.position % 4], wrapper.offset, decryptKey);
            DtmfToneWhenDialing.Companion.t(wrapper, wrapper);
        }

        final String value = new String(temp, 4, temp.length - 4);

        out[0] = value;
    }

    static void initDecryptKey()  {
        decryptKey = -1975057959118242901L;
    }

    public static Object dispatch(Object[] args, int j, int i, int identityHash) {
        return resolveValue(args);
    }

    @Override
    public final String getCipherTransformation() {
        int step = guardCounterB + 53;
        guardState = step % 128;

        int next = TextUtils.indexOf("", "");
        Object[] nexts = new Object[1];
        decodeString("", next, nexts);
        String next2 = ((String) nexts[0]).intern();
        if (step % 2 != 0) {
            int trap = 98 / 0;
        }
        return next2;
    }

    @Override
    public final int getIvByteSize() {
        return ((Integer) dispatch(new Object[]{this}, 1773622205, -1773622205, System.identityHashCode(this)))
                .intValue();
    }

    @Override
    public final String getKeyAlgorithm() {
        String result;
        int step = guardCounterB + 109;
        guardState = step % 128;

        if (step % 2 != 0) {
            int next = ViewConfiguration.getMaximumDrawingCacheSize() % 73;
            Object[] next2 = new Object[1];
            decodeString("", next, next2);
            result = ((String) next2[0]).intern();
        } else {
            int next = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            Object[] next2 = new Object[1];
            decodeString("", next, next2);
            result = ((String) next2[0]).intern();
        }

        step = guardCounterB + 3;
        guardState = step % 128;

        if (step % 2 != 0) {
            int trap = 84 / 0;
        }

        return result;
    }

    @Override
    public final int getKeyBitSize() {
        int result = 256;

        int step = guardState + 117;
        int state = step % 128;
        guardCounterB = state;

        if (step % 2 == 0) result = 31058;

        guardState = (state + 105) % 128;

        return result;
    }

    @Override
    public final String getMacAlgorithm() {
        guardState = (guardCounterB + 69) % 128;

        long next = SystemClock.elapsedRealtimeNanos();
        Object[] arguments = new Object[1];
        decodeString("", 1 - (next < 0 ? -1 : (next == 0 ? 0 : 1)), arguments);
        String result = ((String) arguments[0]).intern();

        guardState = (guardCounterB + 49) % 128;

        return result;
    }

    @Override
    public final int getMacByteSize() {
        guardState = (guardCounterB + 103) % 128;

        return 16;
    }

    @Override
    public final String getName() {
        String result;
        int step = guardCounterB + 47;
        guardState = step % 128;

        long next;
        if (step % 2 != 0) {
            next = ExpandableListView.getPackedPositionForGroup(1);
            Object[] arguments = new Object[1];
            decodeString("",
                    next < 0 ? -1 : (next == 0 ? 0 : 1), arguments);
            result = ((String) arguments[0]).intern();
        } else {
            next = ExpandableListView.getPackedPositionForGroup(0);
            Object[] arguments = new Object[1];
            decodeString("",
                    next < 0 ? -1 : (next == 0 ? 0 : 1), arguments);
            result = ((String) arguments[0]).intern();
        }

        return result;
    }
}
