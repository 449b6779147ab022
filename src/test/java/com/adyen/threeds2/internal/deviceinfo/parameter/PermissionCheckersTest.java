/*
 * Tests two permission checkers: one answers from the granted permissions, the other from the
 * permissions the app's manifest requests.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckersTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void defaultCheckerFollowsTheGrantedPermissions() {
        PermissionChecker checker = new DefaultPermissionChecker(application);
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // grantPermissions changes what the checker sees at once, without building a new checker.
        assertTrue(checker.checkPermission(Manifest.permission.READ_PHONE_STATE));

        shadowOf(application).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertFalse(checker.checkPermission(Manifest.permission.READ_PHONE_STATE));
        // ACCESS_WIFI_STATE was never granted here, so it reads as false.
        assertFalse(checker.checkPermission(Manifest.permission.ACCESS_WIFI_STATE));
    }

    @Test
    public void requestedCheckerAcceptsOnlyPermissionsTheManifestRequests() {
        // The package info is changed before the checker is built, so it lists only
        // REQUEST_INSTALL_PACKAGES as requested.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .requestedPermissions = new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};
        PermissionChecker checker = new PermissionRequestedChecker(application);

        assertTrue(checker.checkPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES));
        // READ_PHONE_STATE is not in the requested list, so the requested checker rejects it.
        assertFalse(checker.checkPermission(Manifest.permission.READ_PHONE_STATE));
    }
}
