/*
 * Builds the CReq body sent during a challenge: the common fields from MessageRequest plus the
 * fields of the user's input, flattened into the same JSON object. It always asks for encryption,
 * so ChallengeApiService posts it as a JWE. clear destroys the base fields first, then the input
 * and the stored UI type.
 */
package com.adyen.threeds2.internal.api.challenge.model;

import com.adyen.threeds2.internal.api.challenge.input.ChallengeInput;
import com.adyen.threeds2.internal.api.challenge.model.type.MessageType;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.internal.util.DestroyableString;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A challenge request (CReq): the user's input for the challenge shown, or none for the first request, and
 * the UI type of the challenge it answers.
 */
public final class ChallengeMessageRequest extends MessageRequest {

    private ChallengeInput challengeInput;
    private DestroyableString uiType;

    public ChallengeMessageRequest(TransactionIdentifiers transactionIdentifiers, String threeDSRequestorAppURL,
            String messageVersion, ChallengeInput challengeInput, DestroyableString uiType) {
        // The requestor app URL is optional and wrapped only when given; for null, the base
        // serializer leaves the field out.
        super(MessageType.CHALLENGE_REQUEST, transactionIdentifiers, new DestroyableString(messageVersion),
                threeDSRequestorAppURL != null ? new DestroyableString(threeDSRequestorAppURL) : null);
        this.challengeInput = challengeInput;
        // serialize does not write uiType; clear is the only place here that uses it.
        this.uiType = uiType;
    }

    public ChallengeInput getChallengeInput() {
        return challengeInput;
    }

    @Override
    public boolean requiresEncryption() {
        return true;
    }

    @Override
    public JSONObject serialize() throws JSONException {
        JSONObject json = super.serialize();
        if (challengeInput != null) {
            JSONObject input = challengeInput.serialize();
            // Each input key is copied to the top level. put replaces existing keys, so an input
            // key equal to a base field name would overwrite that field.
            for (Iterator<String> keys = input.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, input.get(key));
            }
        }
        return json;
    }

    @Override
    public void clear() {
        super.clear();
        if (challengeInput != null) {
            challengeInput.clear();
            challengeInput = null;
        }
        if (uiType != null) {
            uiType.destroy();
            uiType = null;
        }
    }
}
