/*
 * Holds and serializes the fields common to messages the SDK sends: the type, version, transaction
 * ids, the optional requestor app URL and the counter. Subclasses extend serialize by adding to
 * the object built here, and say through requiresEncryption whether the transport must encrypt.
 * The counter is set from outside before serializing. After clear, serialize cannot succeed,
 * because messageType and messageVersion are null.
 */
package com.adyen.threeds2.internal.api.challenge.model;

import com.adyen.threeds2.internal.api.challenge.model.type.MessageType;
import com.adyen.threeds2.internal.api.json.JsonSerializable;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.internal.util.DestroyableString;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message the SDK sends to the ACS: its type, the transaction ids, the message version and the
 * SDK's message counter (sdkCounterStoA).
 */
public abstract class MessageRequest implements JsonSerializable {

    private MessageType messageType;
    private final TransactionIdentifiers transactionIdentifiers;
    private DestroyableString messageVersion;
    private DestroyableString threeDSRequestorAppURL;
    /**
     * Stays 0 until setSdkCounterStoA is called, and is sent as three digits.
     */
    private int sdkCounterStoA;

    MessageRequest(MessageType messageType, TransactionIdentifiers transactionIdentifiers, DestroyableString messageVersion,
            DestroyableString threeDSRequestorAppURL) {
        this.messageType = messageType;
        this.transactionIdentifiers = transactionIdentifiers;
        this.messageVersion = messageVersion;
        this.threeDSRequestorAppURL = threeDSRequestorAppURL;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public TransactionIdentifiers getTransactionIdentifiers() {
        return transactionIdentifiers;
    }

    public DestroyableString getMessageVersion() {
        return messageVersion;
    }

    public DestroyableString getThreeDSRequestorAppURL() {
        return threeDSRequestorAppURL;
    }

    public int getSdkCounterStoA() {
        return sdkCounterStoA;
    }

    public void setSdkCounterStoA(int sdkCounterStoA) {
        this.sdkCounterStoA = sdkCounterStoA;
    }

    public abstract boolean requiresEncryption();

    @Override
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(MessageField.MESSAGE_TYPE.getIdentifier(), messageType.getValue());
        json.put(MessageField.MESSAGE_VERSION.getIdentifier(), messageVersion.getValue());
        // putOpt skips a null value, so a missing transaction id leaves its key out instead of
        // writing null.
        json.putOpt(MessageField.SDK_TRANSACTION_ID.getIdentifier(), transactionIdentifiers.getSdkTransactionId());
        json.putOpt(MessageField.THREEDS_SERVER_TRANSACTION_ID.getIdentifier(), transactionIdentifiers.getServerTransactionId());
        json.putOpt(MessageField.ACS_TRANSACTION_ID.getIdentifier(), transactionIdentifiers.getAcsTransactionId());
        // Zero-padded to three digits with a fixed locale so the digits stay ASCII. For example,
        // counter 7 becomes "007" and 42 becomes "042"; values above 999 print in full.
        json.put(MessageField.SDK_COUNTER_S_TO_A.getIdentifier(), String.format(Locale.ENGLISH, "%03d", sdkCounterStoA));
        if (threeDSRequestorAppURL != null) {
            json.put(MessageField.THREEDS_REQUESTOR_APP_URL.getIdentifier(), threeDSRequestorAppURL.getValue());
        }
        return json;
    }

    public void clear() {
        messageType = null;
        // The identifiers are destroyed, not dropped; the field is final, so it keeps pointing at
        // the destroyed object.
        transactionIdentifiers.destroy();
        if (messageVersion != null) {
            messageVersion.destroy();
            messageVersion = null;
        }
        if (threeDSRequestorAppURL != null) {
            threeDSRequestorAppURL.destroy();
            threeDSRequestorAppURL = null;
        }
    }
}
