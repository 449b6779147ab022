package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;

import atd.decode.KeyedCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sku extends DeviceParameter {
    private static int rotatingCounter;
    private static int rotatingCounterAlt = 1;
    private static int stateA = 1;
    private static int stateB;
    private static long key;
    public static final Companion Companion;
    public static final String IDENTIFIER;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        initKey();
        int seed = 60289 - ExpandableListView.getPackedPositionType(0L);
        Object[] out = new Object[1];
        decode("", seed, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int step = stateA + 75;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    static void initKey() {
        key = -3618581998753234609L;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decode(String str, int seed, Object[] out) {
        Object source = str;
        int step = rotatingCounterAlt + 83;
        rotatingCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 26 / 0;
            if (str != null) {
                source = str.toCharArray();
            }
        } else if (str != null) {
            source = str.toCharArray();
        }
        char[] chars = (char[]) source;
        KeyedCursor cursor = new KeyedCursor();
        cursor.key = seed;
        int length = chars.length;
        long[] decoded = new long[length];
        cursor.index = 0;
        while (true) {
            int position = cursor.index;
            if (position >= chars.length) {
                break;
            }
            decoded[position] = HapticFeedbackEnabled.Companion.p(chars[position], cursor, cursor) ^ (key ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(cursor, cursor);
        }
        char[] result = new char[length];
        cursor.index = 0;
        while (true) {
            int position = cursor.index;
            if (position >= chars.length) {
                break;
            }
            result[position] = (char) decoded[position];
            WebViewUserAgent.Companion.s(cursor, cursor);
            rotatingCounterAlt = (rotatingCounter + 59) % 128;
        }
        String decodedString = new String(result);
        int exitStep = rotatingCounterAlt + 113;
        rotatingCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        out[0] = decodedString;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (Build.VERSION.SDK_INT < 31) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        String sku = Build.SKU;
        int seed = View.MeasureSpec.getSize(0) + 29837;
        Object[] out = new Object[1];
        decode("", seed, out);
        if (!Intrinsics.areEqual(sku, ((String) out[0]).intern())) {
            int step = stateB + 47;
            stateA = step % 128;
            if (step % 2 == 0) {
                sku = null;
            }
        } else {
            sku = null;
        }
        if (sku != null) {
            DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(sku));
            int step = stateB + 67;
            stateA = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return value;
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int step = stateA + 5;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return failure;
    }
}
