package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.media.AudioTrack;
import android.os.Build;
import android.text.AndroidCharacter;
import android.view.KeyEvent;

import atd.cipher.CipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionRequestedChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstallNonMarketApps extends DeviceParameter {

    private static int cursorA;
    private static int cursorB = 1;
    private static int stateValue;
    private static long keySeed;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int stateIndex;
    private final PackageManager packageManager;
    private final Settings settings;
    private final PermissionChecker permissionChecker;

    static {
        stateIndex = 1;
        initKeySeed();
        float maxVolume = AudioTrack.getMaxVolume();
        int i = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29598;
        Object[] out = new Object[1];
        decrypt("", i, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int i1 = stateValue + 31;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public InstallNonMarketApps(Application application, PackageManager packageManager,
                                Settings settings, PermissionChecker permissionChecker,
                                int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (i & 2) != 0 ? new DefaultPackageManager(application) : packageManager,
                (i & 4) != 0 ? new SecureSettings(application) : settings,
                (i & 8) != 0 ? new PermissionRequestedChecker(application) : permissionChecker);
    }

    static void initKeySeed() {
        keySeed = -8015871391307200852L;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decrypt(String s, int key, Object[] out) {
        Object source = s;
        if (s != null) {
            cursorA = (cursorB + 15) % 128;
            source = s.toCharArray();
        }
        char[] chars = (char[]) source;
        CipherState state = new CipherState();
        state.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        cursorA = (cursorB + 97) % 128;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            mixed[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                    state, state) ^ (keySeed ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            decoded[index] = (char) (int) mixed[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        out[0] = new String(decoded);
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = stateValue + 39;
        stateIndex = i % 128;
        if (i % 2 == 0 ? Build.VERSION.SDK_INT < 125 : Build.VERSION.SDK_INT < 26) {
            stateIndex = (stateValue + 113) % 128;
            Settings settings = this.settings;
            int i1 = AndroidCharacter.getMirror('0') + 17609;
            Object[] out = new Object[1];
            decrypt("",
                    i1, out);
            String str = settings.get(((String) out[0]).intern());
            if (str != null) {
                int i2 = stateIndex + 73;
                stateValue = i2 % 128;
                if (i2 % 2 != 0) {
                    StringExtensionsKt.toBooleanOrNull(str);
                    throw null;
                }
                Boolean value = StringExtensionsKt.toBooleanOrNull(str);
                if (value != null) {
                    return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(value));
                }
            }
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        PermissionChecker permissionChecker = this.permissionChecker;
        int i1 = 61403 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out = new Object[1];
        decrypt("",
                i1, out);
        if (permissionChecker.checkPermission(((String) out[0]).intern())) {
            int i2 = stateIndex + 93;
            stateValue = i2 % 128;
            if (i2 % 2 != 0) {
                DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(packageManager.canRequestPackageInstalls()));
                throw null;
            }
            return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(packageManager.canRequestPackageInstalls()));
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
    }

    public InstallNonMarketApps(Application application, PackageManager packageManager,
                                Settings settings, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(packageManager, "");
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        this.packageManager = packageManager;
        this.settings = settings;
        this.permissionChecker = permissionChecker;
    }

    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public static native int v(Object target);
    }
}
