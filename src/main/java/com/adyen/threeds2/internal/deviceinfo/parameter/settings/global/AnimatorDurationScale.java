package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.codec.ArrayDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AnimatorDurationScale extends DeviceParameter {
    public static final Companion Companion;
    public static final String IDENTIFIER;
    private static int cipherStep;
    private static int cipherStepNext = 1;
    private static int decodeKey;
    private static int flowIndex;
    private static int flowState = 1;
    private static char[] table;
    private static boolean useBytes;
    private static boolean useChars;
    private final Settings settings;

    static {
        initDecodeState();
        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
        Object[] result = new Object[1];
        decodeString(null, offset, null, "", result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = flowState + 115;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 51 / 0;
        }
    }

    public AnimatorDurationScale(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public AnimatorDurationScale(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Decodes an obfuscated string from indices, chars or bytes and stores it in result[0].
    private static void decodeString(int[] indices, int offset, String chars, String bytes, Object[] result) {
        try {
            Object charSource = chars;
            cipherStep = (cipherStepNext + 49) % 128;
            byte[] byteValues = bytes != null ? bytes.getBytes("") : null;
            if (chars != null) {
                cipherStepNext = (cipherStep + 35) % 128;
                charSource = chars.toCharArray();
            }
            char[] charValues = (char[]) charSource;
            ArrayDecodeState decodeState = new ArrayDecodeState();
            char[] lookup = AnimatorDurationScale.table;
            if (lookup != null) {
                int lookupLength = lookup.length;
                char[] mapped = new char[lookupLength];
                cipherStep = (cipherStepNext + 45) % 128;
                for (int i = 0; i < lookupLength; i++) {
                    mapped[i] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(lookup[i]);
                }
                lookup = mapped;
            }
            int adjustment = Locale.Companion.d(AnimatorDurationScale.decodeKey);
            if (!useBytes) {
                if (!useChars) {
                    char[] decoded = new char[decodeState.length = indices.length];
                    decodeState.index = 0;
                    while (true) {
                        int index = decodeState.index;
                        int length = decodeState.length;
                        if (index >= length) {
                            break;
                        }
                        length--;
                        decoded[index] = (char) (lookup[indices[length - index] - offset] - adjustment);
                        index++;
                        decodeState.index = index;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                char[] decoded = new char[decodeState.length = charValues.length];
                decodeState.index = 0;
                while (true) {
                    int index = decodeState.index;
                    int length = decodeState.length;
                    if (index >= length) {
                        break;
                    }
                    length--;
                    decoded[index] = (char) (lookup[charValues[length - index] - offset] - adjustment);
                    ((SysPropSettingVersion.Companion) null).e(decodeState, decodeState);
                }
                result[0] = new String(decoded);
                return;
            }
            cipherStepNext = (cipherStep + 1) % 128;
            char[] decoded = new char[decodeState.length = byteValues.length];
            decodeState.index = 0;
            while (true) {
                int index = decodeState.index;
                int length = decodeState.length;
                if (index >= length) {
                    break;
                }
                cipherStepNext = (cipherStep + 61) % 128;
                length--;
                decoded[index] = (char) (lookup[byteValues[length - index] + offset] - adjustment);
                ((SysPropSettingVersion.Companion) null).e(decodeState, decodeState);
            }
            result[0] = new String(decoded);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void initDecodeState() {
        decodeKey = 1523420146;
        useChars = true;
        useBytes = true;
        table = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowIndex = (flowState + 101) % 128;
        Settings settings = this.settings;
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] result = new Object[1];
        decodeString(null, offset, null, "", result);
        String value = settings.get(((String) result[0]).intern());
        if (value != null) {
            Number number = StringsKt.toFloatOrNull(value);
            if (number != null) {
                return DeviceParameterResult.Success.FloatValue.box_impl(DeviceParameterResult.Success.FloatValue.constructor_impl(number.floatValue()));
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int next = flowIndex + 19;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return failure;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
