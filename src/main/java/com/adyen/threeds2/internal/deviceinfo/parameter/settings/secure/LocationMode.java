package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CipherCursor;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationMode extends DeviceParameter {

    private static int cursorA;
    private static int cursorB = 1;
    private static int charKey;
    private static int stateValue;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int stateIndex;
    private final Application application;
    private final Settings settings;

    static {
        stateIndex = 1;
        initCharKey();
        int i = 226 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i1 = 2 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int i2 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 4;
        Object[] out = new Object[1];
        decrypt(i, i1, "", false, i2, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        stateIndex = (stateValue + 111) % 128;
    }

    public LocationMode(Application application, Settings settings, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (i & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes an obfuscated string (shift, optional rotation and reversal) and stores the result in out[0].
    private static void decrypt(int offset, int rotation, String s, boolean reverse, int length, Object[] out) {
        Object source = s;
        if (s != null) {
            int i2 = cursorB + 71;
            cursorA = i2 % 128;
            if (i2 % 2 != 0) {
                source = s.toCharArray();
                int i3 = 10 / 0;
            } else {
                source = s.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        CipherCursor cursor = new CipherCursor();
        char[] decoded = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            cursorA = (cursorB + 67) % 128;
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((cursor.current = chars[index]) + offset),
                    charKey);
            IsDeviceToApRttSupported.Companion.G(cursor, cursor);
        }
        if (rotation > 0) {
            cursor.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int rotation1 = cursor.rotation;
            System.arraycopy(copy, 0, decoded, length - rotation1, rotation1);
            int rotation2 = cursor.rotation;
            System.arraycopy(copy, rotation2, decoded, 0, length - rotation2);
        }
        if (reverse) {
            int i2 = cursorA;
            int i3 = i2 + 53;
            cursorB = i3 % 128;
            int i4 = i3 % 2;
            char[] reversed = new char[length];
            cursor.index = 0;
            cursorB = (i2 + 15) % 128;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                int i5 = cursorB + 85;
                cursorA = i5 % 128;
                if (i5 % 2 != 0) {
                    reversed[index] = decoded[length / index >>> 1];
                } else {
                    reversed[index] = decoded[length - index - 1];
                }
                IsDeviceToApRttSupported.Companion.G(cursor, cursor);
            }
            decoded = reversed;
        }
        String result = new String(decoded);
        cursorB = (cursorA + 31) % 128;
        out[0] = result;
    }

    static void initCharKey() {
        charKey = 139004053;
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        DeviceParameterResult deviceParameterResult;
        if (Build.VERSION.SDK_INT < 28) {
            Settings settings = this.settings;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i = 276 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            int i1 = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i2 = 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] out;
            Object[] out1 = out = new Object[1];
            decrypt(i, i1, "", true, i2, out);
            String str = settings.get(((String) out1[0]).intern());
            String value;
            if (str != null) {
                value = DeviceParameterResult.Success.StringValue.constructor_impl(str);
            } else {
                value = null;
            }
            if (value != null) {
                int i3 = stateIndex + 21;
                stateValue = i3 % 128;
                if (i3 % 2 != 0) {
                    deviceParameterResult = DeviceParameterResult.Success.StringValue.box_impl(value);
                    int i4 = 3 / 0;
                } else {
                    deviceParameterResult = DeviceParameterResult.Success.StringValue.box_impl(value);
                }
            } else {
                deviceParameterResult = null;
            }
        } else {
            Context context = this.application;
            int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 278;
            float minVolume = AudioTrack.getMinVolume();
            int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
            float maxVolume = AudioTrack.getMaxVolume();
            int i2 = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] out;
            Object[] out1 = out = new Object[1];
            decrypt(i, i1, "", true, i2, out);
            Object systemService = context.getSystemService(((String) out1[0]).intern());
            LocationManager locationManager;
            if (!(systemService instanceof LocationManager)) {
                stateValue = (stateIndex + 25) % 128;
                locationManager = null;
            } else {
                int i3 = stateValue + 105;
                stateIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    LocationManager castManager = (LocationManager) systemService;
                    throw null;
                }
                locationManager = (LocationManager) systemService;
            }
            if (locationManager != null) {
                int i3 = stateIndex + 87;
                stateValue = i3 % 128;
                if (i3 % 2 != 0) {
                    DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(locationManager.isLocationEnabled()));
                    throw null;
                }
                deviceParameterResult = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(locationManager.isLocationEnabled()));
            } else {
                deviceParameterResult = null;
            }
        }
        if (deviceParameterResult != null) {
            int i = (stateValue = (stateIndex + 103) % 128) + 3;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return deviceParameterResult;
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public LocationMode(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.application = application;
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
