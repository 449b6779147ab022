package com.adyen.threeds2;

import android.content.Context;

import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.ThreeDS2ServiceInternal;
import com.adyen.threeds2.parameters.ConfigParameters;

import java.util.List;

/**
 * The 3-D Secure 2 SDK: initialized once with its configuration, it creates the transactions.
 */
public interface ThreeDS2Service {

    /**
     * The SDK's service (made by ThreeDS2ServiceInternal).
     */
    ThreeDS2Service INSTANCE = ThreeDS2ServiceInternal.INSTANCE;

    void initialize(Context context, ConfigParameters configParameters, String locale, UiCustomization uiCustomization)
            throws InvalidInputException;

    TransactionResult createTransaction(String directoryServerID, String messageVersion);

    List<Warning> getWarnings();

    void cleanup(Context context);
}
