/*
 * Checks that isInstalledFromTrustedAppStore accepts the app only when its recorded installer
 * package is in the list it is given.
 */
package com.adyen.threeds2.internal.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageManagerHelperTest {

    @Test
    public void trustsOnlyTheListedInstallers() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager lets the test set the installer name of the app's own
        // package, so the two checks below differ only in the list passed.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");

        assertTrue(PackageManagerHelper.isInstalledFromTrustedAppStore(context,
                Collections.singletonList("com.android.vending")));
        assertFalse(PackageManagerHelper.isInstalledFromTrustedAppStore(context,
                Collections.singletonList("com.amazon.venezia")));
    }
}
