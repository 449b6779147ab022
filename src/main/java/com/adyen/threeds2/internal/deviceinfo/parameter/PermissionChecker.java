package com.adyen.threeds2.internal.deviceinfo.parameter;

/**
 * Wrapper for checking if a permission is granted
 */
public interface PermissionChecker {

    /**
     * Check if the permission is granted
     *
     * @param permission The permission to check
     * @return True if the permission is granted, false otherwise
     */
    boolean checkPermission(String permission);
}
