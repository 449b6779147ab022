package com.adyen.threeds2.internal.result;

import android.util.Base64;

import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Builds the additional details of a challenge result: a JSON object with the result code, the detail,
 * the transaction ids and the message version, Base64 encoded.
 */
public final class AdditionalDetailsUtilsKt {

    private AdditionalDetailsUtilsKt() {
    }

    public static String getBase64EncodedAdditionalDetails(ResultCode resultCode, String detail,
            TransactionIdentifiers transactionIdentifiers, String messageVersion) {
        JSONObject details = new JSONObject();
        try {
            details.put("resultCode", resultCode.name());
            details.putOpt("detail", detail);
            details.putOpt(MessageField.SDK_TRANSACTION_ID.getIdentifier(), transactionIdentifiers.getSdkTransactionId());
            details.putOpt(MessageField.THREEDS_SERVER_TRANSACTION_ID.getIdentifier(), transactionIdentifiers.getServerTransactionId());
            details.putOpt(MessageField.ACS_TRANSACTION_ID.getIdentifier(), transactionIdentifiers.getAcsTransactionId());
            details.putOpt(MessageField.MESSAGE_VERSION.getIdentifier(), messageVersion);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(details.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The result code for an error code of an ACS error message: a timeout (402) or else a protocol error.
     */
    public static ResultCode toResultCode(String errorCode) {
        return "402".equals(errorCode) ? ResultCode.TIMEOUT : ResultCode.PROTOCOL_ERROR;
    }
}
