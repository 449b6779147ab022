/*
 * Reports the application's locale as a language-country string, for example en-US.
 * getDeviceParameterResult reads the locale through the held ApplicationLocale, choosing the call
 * by API level, and returns a NULL_OR_BLANK failure when the language or country is empty. The
 * static initializer calls initKeys before decodeString, since decodeString reads key and keyChars
 * to build IDENTIFIER. Companion's own initialization then loads a native library.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decode.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Locale extends DeviceParameter {

    static {
        initKeys();
        char c = (char) (18246 - Drawable.resolveOpacity(0, 0));
        // decodeString reads length entries of keyChars starting at offset, so offset + length
        // must not exceed the four entries that initKeys provides.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
        int offset = View.MeasureSpec.getMode(0);
        Object[] objArr = new Object[1];
        decodeString(c, length, offset, objArr);
        // intern makes IDENTIFIER share the canonical instance of equal strings.
        IDENTIFIER = ((String) objArr[0]).intern();
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String IDENTIFIER;
    private static long key;
    private static char[] keyChars;
    private final ApplicationLocale applicationLocale;

    public Locale(Application application, ApplicationLocale applicationLocale, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: when bit value 2 of mask is set, a
        // DefaultApplicationLocale built from application replaces the passed locale. So mask 2
        // ignores applicationLocale and mask 0 keeps it.
        this(application, (mask & 2) != 0 ? new DefaultApplicationLocale(application) : applicationLocale);
    }

    public Locale(Application application, ApplicationLocale applicationLocale) {
        // application must be non-null even though only applicationLocale is stored.
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(applicationLocale, "");
        this.applicationLocale = applicationLocale;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        java.util.Locale locale;
        // API level 24 and later ask for the locale at index 0 through getLocales; earlier levels
        // use getLocale.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = applicationLocale.getLocales(0);
        } else {
            locale = applicationLocale.getLocale();
        }
        String language = locale.getLanguage();
        String country = locale.getCountry();
        Intrinsics.checkNotNull(language);
        if (language.length() == 0) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        // Both parts must be non-empty: a locale with language en and no country fails here
        // instead of returning en-.
        Intrinsics.checkNotNull(country);
        if (country.length() == 0) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(language + '-' + country));
    }

    public static final class Companion {
        static {
            // The library loads once, when Companion is first initialized by Locale's static
            // field; if it cannot be loaded, UnsatisfiedLinkError is thrown at that point.
            System.loadLibrary("cfb344");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static native char B(int value);

        public static native int d(int value);
    }

    // Decodes an obfuscated string into objArr[0].
    private static void decodeString(char c, int length, int offset, Object[] objArr) {
        // decodeCursor.index is the loop counter; this method only resets it and leaves advancing
        // it to the call made after each element.
        DecodeCursor decodeCursor = new DecodeCursor();
        long[] values = new long[length];
        decodeCursor.index = 0;
        while (true) {
            int i = decodeCursor.index;
            if (i >= length) {
                break;
            }
            // Each value is derived from keyChars[offset + i], the position, key and c, so
            // initKeys must already have run.
            values[i] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(keyChars[offset + i]), decodeCursor.index, key, c);
            ContentEncryptionKey.m(decodeCursor, decodeCursor);
        }
        char[] decoded = new char[length];
        // The second pass restarts the cursor and narrows each long to a char.
        decodeCursor.index = 0;
        while (true) {
            int i = decodeCursor.index;
            if (i < length) {
                decoded[i] = (char) values[i];
                ContentEncryptionKey.m(decodeCursor, decodeCursor);
            } else {
                objArr[0] = new String(decoded);
                return;
            }
        }
    }

    /**
     * Sets both key and keyChars; the static initializer calls this before any read of them.
     */
    static void initKeys() {
        key = 3610887454536335932L;
        keyChars = new char[]{'\uc879', '\uc54a', '\ud28a', '\uefcf'};
    }
}
