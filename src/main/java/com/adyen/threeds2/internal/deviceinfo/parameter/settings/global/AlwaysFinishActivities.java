package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import atd.codec.LongDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysFinishActivities extends DeviceParameter {
    public static final Companion Companion;
    public static final String IDENTIFIER;
    private static int cipherStep;
    private static int cipherStepNext = 1;
    private static long decodeMask;
    private static int flowIndex;
    private static int flowState = 1;
    private final Settings settings;

    static {
        initDecodeMask();
        int key = 17939 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decodeString("", key, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = flowState + 35;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public AlwaysFinishActivities(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public AlwaysFinishActivities(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(String encoded, int key, Object[] result) {
        Object source = encoded;
        int next = cipherStep + 53;
        cipherStepNext = next % 128;
        if (next % 2 == 0) {
            int unused = 56 / 0;
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        LongDecodeState decodeState = new LongDecodeState();
        decodeState.key = key;
        int length = chars.length;
        long[] values = new long[length];
        decodeState.index = 0;
        while (true) {
            int index = decodeState.index;
            if (index >= chars.length) {
                break;
            }
            values[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                    decodeState, decodeState) ^ (decodeMask ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(decodeState, decodeState);
            cipherStep = (cipherStepNext + 109) % 128;
        }
        char[] decoded = new char[length];
        decodeState.index = 0;
        cipherStepNext = (cipherStep + 99) % 128;
        while (true) {
            int index = decodeState.index;
            if (index >= chars.length) {
                break;
            }
            decoded[index] = (char) (int) values[index];
            WebViewUserAgent.Companion.s(decodeState, decodeState);
        }
        result[0] = new String(decoded);
    }

    static void initDecodeMask() {
        decodeMask = -6414078312919716312L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = flowIndex + 1;
        flowState = next % 128;
        failure: {
            String value;
            if (next % 2 == 0) {
                Settings settings = this.settings;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int key = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 49418;
                Object[] result = new Object[1];
                decodeString("", key, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break failure;
                }
            } else {
                Settings settings = this.settings;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int key = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 49418;
                Object[] result = new Object[1];
                decodeString("", key, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break failure;
                }
            }
            Boolean booleanValue = StringExtensionsKt.toBooleanOrNull(value);
            if (booleanValue != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        flowState = (flowIndex + 53) % 128;
        return failure;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
