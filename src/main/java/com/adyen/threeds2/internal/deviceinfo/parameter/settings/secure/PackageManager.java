package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

/**
 * The package manager as InstallNonMarketApps reads it: whether this app may request package installs
 * (the setting that replaced Settings.Secure.INSTALL_NON_MARKET_APPS). DefaultPackageManager asks the
 * application's package manager.
 */
public interface PackageManager {
    boolean canRequestPackageInstalls();
}
