package com.adyen.threeds2.internal;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.adyen.threeds2.ThreeDS2Service;
import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Creating a transaction and its authentication request parameters, as far as it runs without the SDK's
 * native library (hidden strings): the service checks its inputs and stops in the security checks; the
 * transaction gets its SDK transaction id and stops at its ephemeral key (the jose code's hidden strings).
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeDS2ServiceInstanceTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void initializeChecksItsInputsAndStopsAtTheSecurityChecks() {
        ThreeDS2ServiceInstance service = new ThreeDS2ServiceInstance();
        ConfigParameters config = new ConfigParameters();
        config.addParam(AdyenConfigParameters.GROUP, AdyenConfigParameters.DIRECTORY_SERVER_ID, "F013371337");

        assertThrows(InvalidInputException.class, () -> service.initialize(null, config, null, null));
        assertThrows(InvalidInputException.class, () -> service.initialize(application, null, null, null));
        assertThrows(LinkageError.class, () -> service.initialize(application, config, null, null));
        assertThrows(SDKRuntimeException.class, service::getWarnings);
        // The public instance is made from a hidden class name.
        assertThrows(LinkageError.class, () -> ThreeDS2Service.INSTANCE.getWarnings());
    }

    @Test
    public void authenticationRequestParametersStopAtTheHiddenStrings() {
        TransactionManager transaction = new TransactionManager(application, new ConfigParameters(),
                Collections.emptyList(), () -> null, Collections.emptyList(), "2.1.0");

        assertTrue(UUID.fromString(SdkTransactionIdentifier.INSTANCE.getValue()) != null);
        assertThrows(LinkageError.class, transaction::getAuthenticationRequestParameters);
    }
}
