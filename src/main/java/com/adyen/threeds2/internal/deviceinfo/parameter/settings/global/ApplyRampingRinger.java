package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoder.ShiftDecoderState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyRampingRinger extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int shiftKey;
    private static int branchCounter = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchState;
    private final Application application;
    private final Settings settings;

    static {
        initShiftKey();
        int offset = AndroidCharacter.getMirror('0') + 40;
        int rotation = 2 - View.resolveSizeAndState(0, 0, 0);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 4;
        Object[] out = new Object[1];
        decode(offset, rotation, "", true, length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int next = branchCounter + 113;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public ApplyRampingRinger(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Shifts each character, rotates the result and optionally reverses it; the decoded string goes to out[0].
    private static void decode(int offset, int rotation, String encoded, boolean reverse, int length, Object[] out) {
        Object source = encoded;
        int counter = decodeCounter;
        decodeState = (counter + 125) % 128;
        if (encoded != null) {
            counter += 103;
            decodeState = counter % 128;
            source = encoded.toCharArray();
            decodeState = (decodeCounter + 19) % 128;
        }
        char[] chars = (char[]) source;
        ShiftDecoderState state = new ShiftDecoderState();
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeState = (decodeCounter + 61) % 128;
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((state.currentChar = chars[index]) + offset),
                    shiftKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tailLength = state.rotation;
            System.arraycopy(copy, 0, decoded, length - tailLength, tailLength);
            int headStart = state.rotation;
            System.arraycopy(copy, headStart, decoded, 0, length - headStart);
            decodeState = (decodeCounter + 11) % 128;
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                int next = decodeState + 77;
                decodeCounter = next % 128;
                if (next % 2 != 0) {
                    reversed[index] = decoded[length << index >> 1];
                } else {
                    reversed[index] = decoded[length - index - 1];
                }
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decoded = reversed;
        }
        out[0] = new String(decoded);
    }

    static void initShiftKey() {
        shiftKey = 139003932;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 29) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        if (sdkInt > 32) {
            Context context = this.application;
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 140;
            int rotation = KeyEvent.normalizeMetaState(0) + 3;
            int length = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out = new Object[1];
            decode(offset, rotation, "", false, length, out);
            Object systemService = context.getSystemService(((String) out[0]).intern());
            AudioManager audioManager;
            if (systemService instanceof AudioManager) {
                branchState = (branchCounter + 69) % 128;
                audioManager = (AudioManager) systemService;
            } else {
                audioManager = null;
            }
            if (audioManager != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(audioManager.isRampingRingerEnabled()));
            }
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        Settings settings = this.settings;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 140;
        long uptimeMillis = SystemClock.uptimeMillis();
        int rotation = 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int length = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out = new Object[1];
        decode(offset, rotation,
                "",
                false, length, out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            branchState = (branchCounter + 41) % 128;
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public ApplyRampingRinger(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.application = application;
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
