/*
 * Reads a named string from Android's secure settings table through the application's content
 * resolver.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class SecureSettings implements Settings
{
    private static int state;
    private static int counter = 1;
    private final Application application;
    
    public SecureSettings(final Application application) {
        Intrinsics.checkNotNullParameter((Object)application, "");
        this.application = application;
    }
    
    @Override
    public final String get(final String s) {
        final int n0 = SecureSettings.counter + 46;
        // ~n0 + 2 * n0 equals n0 - 1, so state becomes (counter + 45) modulo 128.
        SecureSettings.state = (~n0 + (n0 << 1)) % 128;
        Intrinsics.checkNotNullParameter((Object)s, "");
        // The result is null when the name is absent.
        final String string = android.provider.Settings.Secure.getString(this.application.getContentResolver(), s);
        final int counter = SecureSettings.counter;
        // (c & 2) + (c | 2) is c + 2, and the next line subtracts 1, so n1 is counter + 1.
        final int n = (counter & 2) + (counter | 2);
        final int n1 = ~n + (n << 1);
        SecureSettings.state = n1 % 128;
        if (n1 % 2 != 0) {
            final int n2 = 89 / 0;
        }
        return string;
    }
}
