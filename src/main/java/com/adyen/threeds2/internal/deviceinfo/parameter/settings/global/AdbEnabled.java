/*
 * Reads one setting through a Settings lookup, using the global table by default, and reports it
 * as a boolean device parameter. Both the setting's name and the identifier are built at run time
 * by decode from encodedBytes, with keys set in initKeys and arguments computed from platform
 * calls, so initKeys must run first. Each result call decodes the name again, fetches the value
 * and returns a boolean success, or a NULL_OR_BLANK failure.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoding.ByteStreamState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdbEnabled extends DeviceParameter
{
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int resultCounter;
    /**
     * charKey, lengthKey, indexKey and encodedBytes are assigned only in initKeys; decode XORs
     * keys and table entries with the same 64-bit constant, and the casts keep only the low bits.
     */
    private static int charKey;
    private static int lengthKey;
    private static byte[] encodedBytes;
    private static int indexKey;
    private static short[] encodedShorts;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int resultState;
    private final Settings settings;
    
    static {
        resultState = 1;
        initKeys();
        // getPackedPositionGroup(0L) and getDefaultSize(0, 0) are both 0, so i is -44 and b is 0;
        // with a positive elapsed time i1 is -263800169, and a thread priority from -20 to 19
        // shifts to 0, giving i2 = 2125406123.
        int i = ExpandableListView.getPackedPositionGroup(0L) - 44;
        byte b = (byte) View.getDefaultSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i1 = -263800168 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int i2 = 2125406123 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        short s = (short) (-85 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] os;
        Object[] os1 = os = new Object[1];
        decode(i, b, i1, i2, s, os);
        IDENTIFIER = ((String) os1[0]).intern();
        companion = new Companion(null);
        resultState = (resultCounter + 117) % 128;
    }
    
    public AdbEnabled(final Application application, final Settings settings, final int i, final DefaultConstructorMarker marker) {
        // When i & 2 is nonzero, the settings argument is ignored and a GlobalSettings over the
        // same application is used; with i = 0 the given settings are kept.
        this(application, (i & 2) != 0 ? new GlobalSettings(application) : settings);
    }
    
    // Decodes an obfuscated string from the encoded byte or short table and stores the result in os[0].
    private static void decode(int i, byte b, int i1, int i2, short s, Object[] os) {
        ByteStreamState state = new ByteStreamState();
        StringBuilder builder = new StringBuilder();
        // An l of -1 means the length is read from the table itself (i3 = 1); any other value is
        // used directly as the character count.
        int l = AndroidId.Companion.l(i, lengthKey);
        int i3;
        if (l == -1) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        if (i3 == 1) {
            int i4 = decodeState + 89;
            decodeCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int length = bytes.length;
                byte[] bs = new byte[length];
                int i5 = 0;
                while (i5 < length) {
                    bs[i5] = Request.Builder.n(bytes[i5]);
                    i5++;
                    decodeCounter = (decodeState + 63) % 128;
                }
                bytes = bs;
            }
            if (bytes != null) {
                decodeState = (decodeCounter + 41) % 128;
                l = (byte) ((byte) (int) (encodedBytes[AndroidId.Companion.l(i1, indexKey)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            } else {
                l = (short) ((short) (int) (encodedShorts[i1 + (int) (indexKey ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            }
        }
        // A non-positive l skips decoding and leaves os[0] empty; otherwise the start position is
        // derived from i1, l and indexKey, plus 1 when l came from the table.
        if (l > 0) {
            int i4 = (decodeState + 107) % 128;
            decodeCounter = i4;
            int i5 = i1 + l - 2 + (int) (indexKey ^ 0x22a72a72832e1589L);
            int i6;
            if (i3 != 0) {
                i4 += 109;
                decodeState = i4 % 128;
                i6 = 1;
            } else {
                i6 = 0;
            }
            state.position = i5 + i6;
            ((StringBuilder) JsonWebKey.k(state, i2, charKey, builder)).append(state.current);
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int length = bytes.length;
                byte[] bs = new byte[length];
                for (int i7 = 0; i7 < length; i7++) {
                    decodeState = (decodeCounter + 59) % 128;
                    bs[i7] = (byte) (int) (bytes[i7] ^ 0x22a72a72832e1589L);
                }
                decodeState = (decodeCounter + 51) % 128;
                bytes = bs;
            }
            // i7 selects the byte table when encodedBytes is set, and otherwise the short table.
            int i7 = bytes != null ? 1 : 0;
            // count starts at 1 because one char is already in builder, so the loop adds l - 1
            // more while walking the table backwards; each char is the previous one plus a delta,
            // so previous 100 with delta 5 gives 105.
            state.count = 1;
            while (state.count < l) {
                if (i7 != 0) {
                    byte b1 = (byte) (int) (encodedBytes[state.position--]
                            ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((byte) (b1 + s) ^ b));
                } else {
                    short s1 = (short) (int) (encodedShorts[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((short) (s1 + s) ^ b));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        os[0] = builder.toString();
    }
    
    static void initKeys() {
        indexKey = -1936240387;
        charKey = 41874719;
        encodedBytes = new byte[]{105, -112, -102, -83, -110, -124, -86, -87, -98, -111, -108, 80, -40, -44, -51};
        lengthKey = -2094131806;
    }
    
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        resultCounter = (resultState + 35) % 128;
        Settings settings = this.settings;
        // getMinVolume is 0.0, and getDefaultSize(0, 0) and getAbsoluteGravity(0, 0) are 0, so i
        // is -44, i1 is -263800180 and s is -26; i matches class loading, while i1, i2 and s
        // differ.
        float minVolume = AudioTrack.getMinVolume();
        int i = -44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        byte b = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int i1 = -263800180 - View.getDefaultSize(0, 0);
        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2125406155;
        short s = (short) (-26 - Gravity.getAbsoluteGravity(0, 0));
        Object[] os;
        Object[] os1 = os = new Object[1];
        decode(i, b, i1, i2, s, os);
        // The name is decoded and interned on each call instead of being stored, and settings.get
        // may return null.
        final String deviceParameterResult = settings.get(((String) os1[0]).intern());
        if (deviceParameterResult != null) {
            resultCounter = (resultState + 61) % 128;
            // A value that does not convert gives null and falls through to the failure below.
            final Boolean booleanOrNull = StringExtensionsKt.toBooleanOrNull(deviceParameterResult);
            if (booleanOrNull != null) {
                int i3 = resultCounter + 67;
                resultState = i3 % 128;
                if (i3 % 2 == 0) {
                    DeviceParameterResult.Success.BooleanValue value = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanOrNull));
                    int i4 = 87 / 0;
                    return value;
                }
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanOrNull));
            }
        }
        // Reached when the setting is absent or its text does not convert to a boolean.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }
    
    /**
     * The application is only checked for null; only the settings lookup is kept.
     */
    public AdbEnabled(final Application application, final Settings settings) {
        Intrinsics.checkNotNullParameter((Object)application, "");
        Intrinsics.checkNotNullParameter((Object)settings, "");
        this.settings = settings;
    }
    
    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
