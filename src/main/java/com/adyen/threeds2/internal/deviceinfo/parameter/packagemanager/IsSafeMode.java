/*
 * Reports whether the package manager says the system is in safe mode, as a boolean device
 * parameter. Class loading runs initKeys before decode builds the identifier, because decode reads
 * the key fields. getDeviceParameterResult boxes a fresh reading from
 * getDeviceParameterResult_f40dxT0 on each call, and nothing is cached.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager;

import android.app.Application;
import android.text.TextUtils;

import atd.decoding.KeyStreamState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IsSafeMode extends DeviceParameter {
    /**
     * The counter and state pairs are stepped modulo 128 on each call, so they stay within 0 to
     * 127; they never feed into a returned value.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int intKey;
    private static long longKey;
    private static char charKey;
    private static int resultState = 1;
    /**
     * Set once during class loading from decode's output, then interned.
     */
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int resultCounter;
    private final Application application;

    static {
        initKeys();
        // With an empty string and no requested modes, getCapsMode returns 0, and indexOf of an
        // empty string in an empty string is 0, so capsMode is 0 and c is (char) 18309.
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        char c = (char) (TextUtils.indexOf("", "") + 18309);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decode("\u4b12\u9e83\u855c\ucb47", capsMode, "\uea1e\uc5ac\uc643\u757e", "\0\0\0\0", c, os);
        IDENTIFIER = ((String) os1[0]).intern();
        companion = new Companion(null);
        resultCounter = (resultState + 119) % 128;
    }

    public IsSafeMode(final Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decodes an obfuscated string with a rolling four-char key and stores the result in os[0].
    private static void decode(String s, int i, String s1, String s2, char c, Object[] os) {
        int i1 = decodeState;
        decodeCounter = (i1 + 9) % 128;
        Object o;
        // A null s or s2 passes through as null, so callers must supply both, since their lengths
        // are read below.
        if (s2 != null) {
            i1 += 81;
            decodeCounter = i1 % 128;
            if (i1 % 2 != 0) {
                o = s2.toCharArray();
                int i2 = 32 / 0;
            } else {
                o = s2.toCharArray();
            }
        } else {
            o = s2;
        }
        char[] cs = (char[]) o;
        char[] cs1 = (char[]) (s1 != null ? s1.toCharArray() : s1);
        Object o1;
        if (s != null) {
            o1 = s.toCharArray();
            decodeState = (decodeCounter + 117) % 128;
        } else {
            o1 = s;
        }
        char[] cs2 = (char[]) o1;
        KeyStreamState state = new KeyStreamState();
        int length = cs2.length;
        char[] cs3 = new char[length];
        int length1 = cs.length;
        char[] cs4 = new char[length1];
        // Working copies of s and s2 form the rolling key and are rewritten during the loop, while
        // the characters of s1 are only read.
        System.arraycopy(cs2, 0, cs3, 0, length);
        System.arraycopy(cs, 0, cs4, 0, length1);
        // c changes the first char of cs3 and i is added to cs4[2], so s needs at least one char
        // and s2 at least three.
        cs3[0] ^= c;
        cs4[2] += (char) i;
        int length2 = cs1.length;
        char[] cs5 = new char[length2];
        state.index = 0;
        // One output char is produced per char of s1, so the result is as long as s1, which is
        // four here.
        while (state.index < length2) {
            int x = Headers.ContentTypeWithCharset.nextKeyIndex(state);
            int v = InstallNonMarketApps.Companion.v(state);
            // cs4[v] and then cs3[v] are overwritten at each step, so later characters depend on
            // earlier steps.
            Hardware.Companion.w(state, cs3[state.index % 4] * 32718, cs4[x]);
            cs4[v] = Density.Companion.combineKey(cs3[v] * 32718, cs4[x]);
            char c1 = cs3[v] = state.value;
            int i2 = state.index;
            // Each key field is XORed with the same 64-bit constant before mixing, and the final
            // char cast keeps only the low 16 bits.
            cs5[i2] = (char) (int) (c1 ^ cs1[i2] ^ (longKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intKey ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (charKey ^ 0xdd32f8b4d99836c7L));
            state.index = i2 + 1;
        }
        os[0] = new String(cs5);
    }

    static void initKeys() {
        intKey = -644335929;
        charKey = '\ucc53';
        longKey = -2507668586863511865L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = resultCounter + 21;
        resultState = i % 128;
        if (i % 2 == 0) {
            DeviceParameterResult.Success.BooleanValue.box_impl(getDeviceParameterResult_f40dxT0());
            throw null;
        }
        return DeviceParameterResult.Success.BooleanValue.box_impl(getDeviceParameterResult_f40dxT0());
    }

    /**
     * Queries PackageManager.isSafeMode anew on every call and passes the answer through
     * BooleanValue.constructor_impl to get the plain boolean.
     */
    protected final boolean getDeviceParameterResult_f40dxT0() {
        int i = resultCounter + 31;
        resultState = i % 128;
        if (i % 2 == 0) {
            DeviceParameterResult.Success.BooleanValue.constructor_impl(application.getPackageManager()
                    .isSafeMode());
            throw null;
        }
        boolean constructor_impl = DeviceParameterResult.Success.BooleanValue.constructor_impl(application.getPackageManager()
                .isSafeMode());
        int i1 = resultCounter + 17;
        resultState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return constructor_impl;
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
