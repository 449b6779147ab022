/*
 * Reads the values configured under DEVICE_PARAMETER_BLOCK_LIST from ConfigParameters via
 * AdyenConfigParameters.getParamValues. DeviceInformationFactory passes them to
 * DeviceParametersDataVersion16 when collecting parameters.
 */
package com.adyen.threeds2.internal.deviceinfo;

import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.Collection;

public class DeviceInformationKtHelper {
    private static int stateIndexB = 0;
    private static int stateIndex = 1;

    /**
     * The private constructor means the class is only used through its static method.
     */
    private DeviceInformationKtHelper() {
    }

    public static Collection<String> getRestrictedParameters(ConfigParameters configParameters) {
        int i = stateIndex;
        int i1 = (i & 77) + (i | 77);
        stateIndexB = i1 % 128;
        if (i1 % 2 != 0) {
            AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST);
            throw null;
        }
        return AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.DEVICE_PARAMETER_BLOCK_LIST);
    }
}
