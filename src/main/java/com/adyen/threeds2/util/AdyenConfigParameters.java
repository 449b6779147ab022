/*
 * These static helpers read parameters from the "adyen" group of a ConfigParameters, either as a
 * single value or split into a list.
 */
package com.adyen.threeds2.util;

import com.adyen.threeds2.parameters.ConfigParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The SDK's own configuration parameters. Lists (app stores, app packages, blocked device parameters,
 * root certificates) are given as one value with the items separated by {@link #SEPARATOR}.
 */
public final class AdyenConfigParameters {

    public static final String GROUP = "adyen";
    public static final String SEPARATOR = ",";

    public static final String DIRECTORY_SERVER_ID = "directoryServerId";
    public static final String DIRECTORY_SERVER_PUBLIC_KEY = "directoryServerPublicKey";
    public static final String DIRECTORY_SERVER_ROOT_CERTIFICATES = "directoryServerRootCertificates";
    public static final String SECURITY_APP_SIGNATURE = "securityAppSignature";
    public static final String SECURITY_TRUSTED_APP_STORES = "securityTrustedAppStores";
    public static final String SECURITY_MALICIOUS_APPS = "securityMaliciousApps";
    public static final String DEVICE_PARAMETER_BLOCK_LIST = "deviceParameterBlockList";

    /**
     * The class only holds constants and static helpers, so it cannot be instantiated.
     */
    private AdyenConfigParameters() {
    }

    public static String getParamValue(ConfigParameters configParameters, String paramName) {
        return configParameters.getParamValue(GROUP, paramName);
    }

    public static Collection<String> getParamValues(ConfigParameters configParameters, String paramName) {
        String value = getParamValue(configParameters, paramName);
        // A missing, empty or whitespace-only value gives an empty list rather than one blank
        // item.
        if (value == null || value.trim().isEmpty()) {
            return new ArrayList<>();
        }
        // Items are not trimmed, so "a, b" gives "a" and " b". String.split drops trailing empty
        // items, so "a,b," gives two, while "a,,b" keeps the empty middle one. The result is a new
        // modifiable ArrayList.
        return new ArrayList<>(Arrays.asList(value.split(SEPARATOR)));
    }
}
