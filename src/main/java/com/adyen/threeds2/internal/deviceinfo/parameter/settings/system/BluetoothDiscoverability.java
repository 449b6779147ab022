package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.codec.BlockIndex;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class BluetoothDiscoverability extends DeviceParameter {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static char keyB = 0;
    private static char keyD = 0;
    private static char keyC = 0;
    private static int stateFlagA = 0;
    private static char keyA = 0;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int stateFlagB = 1;
    private final Settings settings;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        stateFlagB = 1;
        initKeys();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decodeStringKey("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int i = stateFlagA + 5;
        stateFlagB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public BluetoothDiscoverability(Application application, Settings settings, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (i & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string constant in two-char blocks and stores its first characters in result[0].
    private static void decodeStringKey(String str, int length, Object[] result) {
        int step = cursorB + 9;
        cursorA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Object input;
        if (str != null) {
            input = str.toCharArray();
            cursorB = (cursorA + 7) % 128;
        } else {
            input = str;
        }
        char[] chars = (char[]) input;
        BlockIndex cursor = new BlockIndex();
        char[] decoded = new char[chars.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            int parity = cursorB + 43;
            cursorA = parity % 128;
            int sum = 58224;
            int round;
            if (parity % 2 != 0) {
                block[0] = chars[index];
                block[1] = chars[index];
                round = 1;
            } else {
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                round = 0;
            }
            for (; round < 16; round++) {
                cursorA = (cursorB + 3) % 128;
                char right = block[1];
                char left = block[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (keyA ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, keyB);
                block[1] = mixed;
                block[0] = JSONExtensionsKt.c(block[0], mixed + sum ^ (mixed << 4) + (char) (int) (keyD ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, keyC);
                sum -= 40503;
            }
            int current = cursor.index;
            decoded[current] = block[0];
            decoded[current + 1] = block[1];
            ChallengeResultKt.advanceBlock(cursor, cursor);
        }
        result[0] = new String(decoded, 0, length);
    }

    private static boolean isSupported(String str) {
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        Object[] result = new Object[1];
        decodeStringKey("", 5 - (maximumFlingVelocity >> 16), result);
        boolean matches = new Regex(((String) result[0]).intern()).matches(str);
        int i = stateFlagA + 97;
        stateFlagB = i % 128;
        if (i % 2 == 0) {
            int i2 = 17 / 0;
        }
        return matches;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        Object[] result = new Object[1];
        decodeStringKey("", TextUtils.indexOf("", "") + 25, result);
        String str = settings.get(((String) result[0]).intern());
        if (str != null) {
            stateFlagA = (stateFlagB + 61) % 128;
            String str2 = null;
            if (isSupported(str)) {
                str2 = str;
                stateFlagA = (stateFlagB + 39) % 128;
            }
            if (str2 != null) {
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str2));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    static void initKeys() {
        keyA = '\u74e1';
        keyB = '\uac2c';
        keyC = '\u0f2e';
        keyD = '\u6ec8';
    }

    public BluetoothDiscoverability(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }
}
