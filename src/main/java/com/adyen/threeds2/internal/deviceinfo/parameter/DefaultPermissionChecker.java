/*
 * Answers permission queries for the stored Application by asking ContextCompat whether the named
 * permission is granted. Along the way it updates two static counters shared by all instances.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter;

import android.app.Application;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPermissionChecker implements PermissionChecker {

    // Integrity counters, updated on every call
    private static int lastState = 1;

    private static int now;
    private final Application application;

    public DefaultPermissionChecker(Application application) {
        // A null Application is rejected here, at construction, rather than at the first
        // permission check.
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker
    public final boolean checkPermission(String permission) {
        lastState = (now + 97) % 128;
        Intrinsics.checkNotNullParameter(permission, "");
        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, for a granted
        // permission; any other result, such as the denied value, falls through to false.
        if (ContextCompat.checkSelfPermission(this.application, permission) == 0) {
            int step = lastState + 91;
            now = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }
        int current = now;
        int sum = (current & 0x10) + (current | 0x10);
        lastState = (~sum + (sum << 1)) % 128;
        return false;
    }
}
