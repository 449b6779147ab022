package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

public abstract class SecureSettingsMarker {
}
