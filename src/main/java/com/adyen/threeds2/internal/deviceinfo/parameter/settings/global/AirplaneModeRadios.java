package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.codec.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AirplaneModeRadios extends DeviceParameter {
    public static final Companion Companion;
    public static final String IDENTIFIER;
    private static int cipherStep;
    private static int cipherStepNext = 1;
    private static int decodeKey;
    private static int flowIndex;
    private static int flowState = 1;
    private final Settings settings;

    static {
        initDecodeKey();
        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 204;
        double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int shift = 1 - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1);
        int length = 4 - (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decodeString(offset, shift, "", false, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = flowState + 9;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 33 / 0;
        }
    }

    public AirplaneModeRadios(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public AirplaneModeRadios(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int offset, int shift, String encoded, boolean reverse, int length, Object[] result) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        DecodeState decodeState = new DecodeState();
        char[] decoded = new char[length];
        decodeState.index = 0;
        while (true) {
            int index = decodeState.index;
            if (index >= length) {
                break;
            }
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((decodeState.charValue = source[index]) + offset),
                    decodeKey);
            IsDeviceToApRttSupported.Companion.G(decodeState, decodeState);
        }
        if (shift > 0) {
            cipherStepNext = (cipherStep + 31) % 128;
            decodeState.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int firstShift = decodeState.shift;
            System.arraycopy(copy, 0, decoded, length - firstShift, firstShift);
            int secondShift = decodeState.shift;
            System.arraycopy(copy, secondShift, decoded, 0, length - secondShift);
        }
        if (reverse) {
            int step = cipherStep;
            int next = step + 39;
            cipherStepNext = next % 128;
            char[] reversed;
            if (next % 2 == 0) {
                reversed = new char[length];
                decodeState.index = 1;
            } else {
                reversed = new char[length];
                decodeState.index = 0;
            }
            step += 39;
            cipherStepNext = step % 128;
            while (true) {
                int index = decodeState.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = decoded[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(decodeState, decodeState);
            }
            decoded = reversed;
        }
        result[0] = new String(decoded);
    }

    static void initDecodeKey() {
        decodeKey = 139004075;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = flowIndex + 55;
        flowState = next % 128;
        failure: {
            String value;
            if (next % 2 == 0) {
                Settings settings = this.settings;
                int offset = 6965 - TextUtils.getCapsMode("", 1, 0);
                int shift = 86 / (ViewConfiguration.getEdgeSlop() >>> 85);
                int length = View.MeasureSpec.makeMeasureSpec(1, 0) + 95;
                Object[] result = new Object[1];
                decodeString(offset, shift, "", true, length, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break failure;
                }
            } else {
                Settings settings = this.settings;
                int offset = 253 - TextUtils.getCapsMode("", 0, 0);
                int shift = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                int length = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] result = new Object[1];
                decodeString(offset, shift, "", false, length, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break failure;
                }
            }
            DeviceParameterResult.Success.StringValue stringValue = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
            int after = flowIndex + 9;
            flowState = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return stringValue;
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
