package com.adyen.threeds2.internal.security.checker;

import android.content.Context;

import java.util.Collection;

/**
 * Checks of the app's integrity: its signature, where it was installed from, and whether known malicious apps are
 * installed. The threat check also weighs the device's state (root, debugger, emulator), so it takes those too.
 */
public interface IntegritySecurityChecker
        extends DeviceRootedSecurityChecker, DebuggerAttachedSecurityChecker, EmulatorSecurityChecker {
    boolean isAppSignatureValid(Context context, String thumbprint);

    boolean isInstalledFromTrustedAppStore(Context context, Collection<String> customTrustedAppStores);

    boolean isMaliciousAppsInstalled(Context context, Collection<String> customMaliciousApps);
}
