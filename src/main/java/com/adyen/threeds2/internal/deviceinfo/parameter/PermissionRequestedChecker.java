/*
 * Reports whether the app's own manifest requests a given permission name and, when it does,
 * returns a boolean derived from the checker's identity hash code rather than a plain true. It
 * fetches the package info of the application passed to the constructor, scans its
 * requested-permission list for an exact match, and returns false when the package info, the list
 * or a match is missing, or when the match is empty. Two static counters, kept between 0 and 127
 * by modulo 128, are updated along the way and shared by every instance.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestedChecker implements PermissionChecker {

    private static int stateIndex = 1;
    private static int stateValue;

    /**
     * Supplies both the package manager and the package name, so the check always concerns this
     * app's own manifest and never other installed packages.
     */
    private final Application application;

    public PermissionRequestedChecker(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    @Override
    public final boolean checkPermission(String str) {
        try {
            stateValue = (stateIndex + 121) % 128;
            Intrinsics.checkNotNullParameter(str, "");
            // GET_PERMISSIONS is required for requestedPermissions to be filled in; if the package
            // lookup fails, its checked exception reaches the catch below and is rethrown as is.
            PackageInfo packageInfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), PackageManager.GET_PERMISSIONS);
            String requestedPermission = null;
            String[] requestedPermissions = null;
            if (packageInfo != null) {
                int i = stateValue + 71;
                stateIndex = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                requestedPermissions = packageInfo.requestedPermissions;
            }
            if (requestedPermissions != null) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                stateValue = (stateIndex + 77) % 128;
                // Intrinsics.areEqual makes this an exact, case-sensitive comparison, and the
                // break on the first hit means duplicate entries in the manifest change nothing.
                for (String permission : requestedPermissions) {
                    stateIndex = (stateValue + 19) % 128;
                    if (Intrinsics.areEqual(permission, str)) {
                        stateIndex = (stateValue + 17) % 128;
                        stateValue = (stateIndex + 7) % 128;
                        requestedPermission = permission;
                        break;
                    }
                    stateValue = (stateIndex + 51) % 128;
                }
                if (requestedPermission == null) {
                    stateValue = (stateIndex + 95) % 128;
                }
            } else {
                stateValue = (stateIndex + 21) % 128;
            }
            if (requestedPermission != null) {
                stateValue = (stateIndex + 113) % 128;
                // Only an empty argument can produce an empty match, and that case falls through
                // to return false.
                if (requestedPermission.length() != 0) {
                    stateValue = (stateIndex + 13) % 128;
                    // The result is derived from two values computed from the identity hash code.
                    int hash = System.identityHashCode(this);
                    int left = ((hash & ~0x37be96b7) | 0x4848) * -160 + 0x2bccc889
                            + ((hash & ~0x3500c8cd) | 0x37be96b7) * 160;
                    int hashAgain = System.identityHashCode(this);
                    int right = (~(hashAgain | 0x6eb2d168) | 0x104d0692) * 1504 + 0x52877fd9
                            + ~(hashAgain | 0x7effd7fa) * -1504;
                    boolean granted = left <= right - 257106768;
                    stateValue = (stateIndex + 43) % 128;
                    return granted;
                }
            }
            int i = stateValue + 9;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                int unused = 76 / 0;
            }
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the generic T lets any Throwable, checked ones included, be thrown unchanged
     * without declaring or wrapping it, so callers see the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
