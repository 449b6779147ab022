/*
 * Keeps the SDK's single initialized configuration and builds transactions from it. The context
 * field doubles as the initialized flag: initialize sets it last, cleanup clears it, and every
 * other entry point except getUiCustomization checks it. Calls must go initialize, then any number
 * of createTransaction and getWarnings calls, then cleanup, after which initialize may run again.
 */
package com.adyen.threeds2.internal;

import android.content.Context;

import com.adyen.threeds2.TransactionResult;
import com.adyen.threeds2.Warning;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.error.InputError;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwe.CryptoContextGenerator;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.util.X509Util;
import com.adyen.threeds2.internal.result.AdditionalDetailsUtilsKt;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.internal.security.SecurityChecks;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The SDK service (ThreeDS2ServiceInternal.INSTANCE): initialize keeps the configuration and runs the
 * security checks; createTransaction reads the directory server's public key and root certificates
 * from the configuration (the directory server id, when given, must be the configured one) and creates
 * the transaction.
 */
final class ThreeDS2ServiceInstance implements ThreeDS2ServiceInternal {

    /**
     * Non-null only between a successful initialize and cleanup. It is set after the security
     * checks, so if they throw, the service stays uninitialized.
     */
    private Context context;
    private ConfigParameters configParameters;
    private UiCustomization uiCustomization;
    /**
     * Result of the security checks at initialize; callers only ever get a copy.
     */
    private List<Warning> warnings;

    ThreeDS2ServiceInstance() {
    }

    @Override
    public synchronized void initialize(Context context, ConfigParameters configParameters, String locale,
            UiCustomization uiCustomization) throws InvalidInputException {
        // A second initialize without a cleanup in between fails with SDK_ALREADY_INITIALIZED
        // before any argument is checked.
        if (this.context != null) {
            throw SdkRuntimeError.SDK_ALREADY_INITIALIZED.toSdkRuntimeException();
        }
        if (context == null) {
            throw InputError.CONTEXT.toInvalidInputException();
        }
        if (configParameters == null) {
            throw InputError.CONFIG_PARAMETERS.toInvalidInputException();
        }
        // Only the application context is kept, so the service holds no reference to the caller's
        // Activity.
        Context appContext = context.getApplicationContext();
        this.warnings = SecurityChecks.newInstance(appContext, configParameters).getSecurityWarnings();
        this.configParameters = configParameters;
        this.uiCustomization = uiCustomization;
        this.context = appContext;
    }

    /**
     * The transaction, or a failure with the reason in its additional details.
     */
    @Override
    public TransactionResult createTransaction(String directoryServerID, String messageVersion) {
        // Every exception in this block, including the not-initialized one and malformed key JSON,
        // is turned into a Failure instead of being thrown.
        try {
            if (context == null) {
                throw SdkRuntimeError.SDK_NOT_INITIALIZED.toSdkRuntimeException();
            }
            // A null id skips this check. Any other value must equal the configured directory
            // server id exactly, or the result is DIRECTORY_SERVER_UNKNOWN.
            if (directoryServerID != null
                    && !directoryServerID.equals(AdyenConfigParameters.getParamValue(configParameters, AdyenConfigParameters.DIRECTORY_SERVER_ID))) {
                throw SdkRuntimeError.DIRECTORY_SERVER_UNKNOWN.toSdkRuntimeException();
            }
            JsonWebKey publicKey = JsonWebKey.parse(new JSONObject(
                    AdyenConfigParameters.getParamValue(configParameters, AdyenConfigParameters.DIRECTORY_SERVER_PUBLIC_KEY)));
            List<X509Certificate> rootCertificates = X509Util.generateCertificates(new ArrayList<>(
                    AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.DIRECTORY_SERVER_ROOT_CERTIFICATES)));
            // The key is cast to CryptoContextGenerator. A key that isn't one throws
            // ClassCastException, which the catch below also turns into a Failure.
            return new TransactionResult.Success(new TransactionManager(context, configParameters, getWarnings(),
                    (CryptoContextGenerator) publicKey, rootCertificates, messageVersion));
        } catch (Exception e) {
            // The exception's message goes into base64 additional details, with RUNTIME_ERROR and
            // empty transaction identifiers.
            return new TransactionResult.Failure(null, AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(
                    ResultCode.RUNTIME_ERROR, e.getMessage(), new TransactionIdentifiers(), messageVersion), 1, null);
        }
    }

    @Override
    public List<Warning> getWarnings() {
        if (context == null) {
            throw SdkRuntimeError.SDK_NOT_INITIALIZED.toSdkRuntimeException();
        }
        return new ArrayList<>(warnings);
    }

    @Override
    public UiCustomization getUiCustomization() {
        // Unlike getWarnings, this has no initialized check: before initialize or after cleanup it
        // returns null.
        return uiCustomization;
    }

    @Override
    public synchronized void cleanup(Context context) {
        if (this.context == null) {
            throw SdkRuntimeError.SDK_NOT_INITIALIZED.toSdkRuntimeException();
        }
        // The handler is reset and the shared transaction id destroyed before the fields are
        // cleared.
        ThreeDS2ChallengeHandler.getInstance().reset();
        SdkTransactionIdentifier.INSTANCE.destroy();
        this.context = null;
        configParameters = null;
        uiCustomization = null;
        warnings = null;
    }
}
