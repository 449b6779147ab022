package com.adyen.threeds2.internal.security.checker;

import android.content.Context;

/**
 * Tells whether the device is rooted.
 */
public interface DeviceRootedSecurityChecker {
    boolean isRooted(Context context);
}
