/*
 * Reads a named string from Android's system settings table through the application's content
 * resolver.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class SystemSettings implements Settings
{
    private static int counter;
    private static int state = 1;
    private final Application application;
    
    public SystemSettings(final Application application) {
        Intrinsics.checkNotNullParameter((Object)application, "");
        this.application = application;
    }
    
    @Override
    public final String get(final String s) {
        final int counter = SystemSettings.counter;
        // (c & 0x2F) + (c | 0x2F) equals c + 47, so state becomes (counter + 47) modulo 128.
        SystemSettings.state = ((counter & 0x2F) + (counter | 0x2F)) % 128;
        Intrinsics.checkNotNullParameter((Object)s, "");
        // Settings.System.getString returns null for an absent name, and that null is returned
        // unchanged.
        final String string = android.provider.Settings.System.getString(this.application.getContentResolver(), s);
        final int n = SystemSettings.counter + 71;
        SystemSettings.state = n % 128;
        if (n % 2 == 0) {
            final int n2 = 81 / 0;
        }
        return string;
    }
}
