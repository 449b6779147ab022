package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoder.DecryptionState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Boolean device parameter read from the global settings.
 */
public final class WaitForDebugger extends DeviceParameter {
    private static int decodeIndexHigh = 1;
    public static final Companion Companion;
    private static int decodeIndex;
    public static final String IDENTIFIER;
    private static char[] charTable;
    private final Settings settings;
    private static long keyLong;
    private static int flagA = 1;
    private static int flagB;

    static {
        initStatics();
        String out = WaitForDebugger.decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 4, 17 - View.resolveSizeAndState(0, 0, 0));
        IDENTIFIER = out.intern();
        Companion = new Companion(null);
        flagB = (flagA + 35) % 128;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        DeviceParameterResult result;
        Settings settings = this.settings;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String value = settings.get(WaitForDebugger.decodeString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 17 - (ViewConfiguration.getPressedStateDuration() >> 16), ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern());
        if (value != null) {
            flagA = (flagB + 35) % 128;
            Boolean booleanValue = StringExtensionsKt.toBooleanOrNull(value);
            if (booleanValue != null) {
                result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
                return result;
            }
        }
        result = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int counter = flagB + 73;
        flagA = counter % 128;
        if (counter % 2 == 0) {
            int ignored = 67 / 0;
        }
        return result;
    }

    public WaitForDebugger(Application application, Settings settings, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (n & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    public WaitForDebugger(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    static void initStatics() {
        keyLong = -9150990078754461860L;
        charTable = new char[]{};
    }

    /**
     * Decodes an obfuscated string constant from the character table.
     */
    private static String decodeString(char seed, int length, int offset) {
        DecryptionState state = new DecryptionState();
        long[] keys = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            keys[index] = Radio.Companion.j(MuteStreamsAffected.Companion.i(charTable[offset + index]),
                    state.index, keyLong, seed);
            ContentEncryptionKey.m(state, state);
        }
        char[] result = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            int counter = decodeIndex + 89;
            decodeIndexHigh = counter % 128;
            if (counter % 2 == 0) {
                result[index] = (char) (int) keys[index];
                ContentEncryptionKey.m(state, state);
                throw null;
            }
            result[index] = (char) (int) keys[index];
            ContentEncryptionKey.m(state, state);
        }
        String decoded = new String(result);
        int counter = decodeIndexHigh + 67;
        decodeIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
