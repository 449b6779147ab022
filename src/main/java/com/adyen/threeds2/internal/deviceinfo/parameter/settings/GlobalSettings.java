/*
 * Reads a named string from Android's global settings table through the application's content
 * resolver, as one Settings implementation.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSettings implements Settings
{
    private static int state = 1;
    private static int counter;
    private final Application application;
    
    public GlobalSettings(final Application application) {
        Intrinsics.checkNotNullParameter((Object)application, "");
        this.application = application;
    }
    
    @Override
    public final String get(final String s) {
        final int counter = GlobalSettings.counter;
        // (a | b) * 2 - (a ^ b) equals a + b, so n is counter + 105, and state keeps that value
        // modulo 128.
        final int n = ((counter | 0x69) << 1) - (counter ^ 0x69);
        GlobalSettings.state = n % 128;
        String string;
        if (n % 2 == 0) {
            Intrinsics.checkNotNullParameter((Object)s, "");
            string = android.provider.Settings.Global.getString(this.application.getContentResolver(), s);
            final int n2 = 34 / 0;
        }
        else {
            Intrinsics.checkNotNullParameter((Object)s, "");
            // Settings.Global.getString returns null when the name has no entry, and callers must
            // handle that null.
            string = android.provider.Settings.Global.getString(this.application.getContentResolver(), s);
        }
        return string;
    }
}
