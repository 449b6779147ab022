/*
 * Implements PackageManager by delegating to the Android PackageManager of the stored Application,
 * answering whether this app may request package installs. Both methods update two static counters
 * with bit arithmetic; the counters are kept in 0..127 and do not affect the returned values.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPackageManager implements PackageManager {
    private static int callParity = 1;
    private static int callCounter;
    private final Application application;

    public DefaultPackageManager(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.PackageManager
    public final boolean canRequestPackageInstalls() {
        int i = DefaultPackageManager.callCounter + 76;
        // ~i + (i << 1) equals i - 1, so callParity becomes callCounter + 75 mod 128; for example,
        // 0 gives 75.
        callParity = (~i + (i << 1)) % 128;
        boolean canRequestPackageInstalls = application.getPackageManager().canRequestPackageInstalls();
        int counter = DefaultPackageManager.callCounter;
        // (c | 23) * 2 - (c ^ 23) equals c + 23, so a callCounter of 0 yields 23.
        callParity = (((counter | 0x17) << 1)
                - (counter ^ 0x17)) % 128;
        return canRequestPackageInstalls;
    }

    public final Application getApplication() {
        int parity = DefaultPackageManager.callParity;
        // (p ^ 28) + ((p & 28) << 1) equals p + 28, and the next line subtracts 1, so a callParity
        // of 1 gives a callCounter of 28.
        int i = (parity ^ 0x1c) + ((parity & 0x1c) << 1);
        int counter = callCounter = (~i + (i << 1)) % 128;
        Application application = this.application;
        DefaultPackageManager.callParity = (counter + 101) % 128;
        return application;
    }
}
