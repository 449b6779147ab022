package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoding.DecodeCounter;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a boolean secure setting.
 */
public final class SkipFirstUseHints extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int flowParity = 1;
    private static long keySeed;
    private static char[] alphabet;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int flowCounter;
    private final Settings settings;

    static {
        initKeys();
        char mask = (char) ExpandableListView.getPackedPositionType(0L);
        int length = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
        int start = 20 - TextUtils.indexOf("", "", 0, 0);
        Object[] out = new Object[1];
        decode(mask, length, start, out);
        IDENTIFIER = ((String) out[0]).intern();
        companion = new Companion(null);
        int tick = flowParity + 51;
        flowCounter = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }

    public SkipFirstUseHints(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes length chars of the table, starting at start, into out[0].
    private static void decode(char mask, int length, int start, Object[] out) {
        DecodeCounter counter = new DecodeCounter();
        long[] values = new long[length];
        counter.index = 0;
        while (true) {
            int index = counter.index;
            if (index >= length) {
                break;
            }
            int tick = decodeParity + 21;
            decodeCounter = tick % 128;
            if (tick % 2 != 0) {
                values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(alphabet[start - index]), counter.index, keySeed, mask);
            } else {
                values[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(alphabet[start + index]), counter.index, keySeed, mask);
            }
            ContentEncryptionKey.m(counter, counter);
        }
        char[] result = new char[length];
        counter.index = 0;
        while (true) {
            int index = counter.index;
            if (index >= length) {
                break;
            }
            int tick = decodeParity + 41;
            decodeCounter = tick % 128;
            if (tick % 2 != 0) {
                result[index] = (char) (int) values[index];
                ContentEncryptionKey.m(counter, counter);
                int trap = 67 / 0;
                continue;
            }
            result[index] = (char) (int) values[index];
            ContentEncryptionKey.m(counter, counter);
        }
        String decoded = new String(result);
        int tick = decodeParity + 89;
        decodeCounter = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
        out[0] = decoded;
    }

    static void initKeys() {
        keySeed = -3216343485271841478L;
        alphabet = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        char mask = (char) View.resolveSize(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19;
        int start = View.combineMeasuredStates(0, 0);
        Object[] out = new Object[1];
        decode(mask, length, start, out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            flowCounter = (flowParity + 27) % 128;
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                int tick = flowParity + 39;
                flowCounter = tick % 128;
                if (tick % 2 != 0) {
                    DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
                    throw null;
                }
                DeviceParameterResult.Success.BooleanValue result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
                int next = flowCounter + 61;
                flowParity = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public SkipFirstUseHints(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
