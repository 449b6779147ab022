/*
 * Base of the parsed challenge models. parse reads acsUiType from the response JSON and picks the
 * concrete subclass. Each subclass constructor then reaches the JSON constructor here, which reads
 * and checks acsUiType again. The UI type is the only state at this level. It goes to and from a
 * Parcel as its string value, so subclasses must call super first in both directions to keep the
 * field order.
 */
package com.adyen.threeds2.internal.api.challenge.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.api.JsonObjectExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.type.ChallengeType;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;

import java.util.Objects;

import kotlinx.serialization.json.JsonObject;

/**
 * The challenge of a challenge response, of the UI type the ACS asks for (acsUiType).
 */
public abstract class Challenge implements Parcelable {

    private ChallengeType acsUiType;

    Challenge(JsonObject json) throws ThreeDS2ChallengeException {
        // This repeats the check that parse already made, so direct construction of a subclass
        // gets the same validation.
        acsUiType = readAcsUiType(json);
    }

    protected Challenge(Parcel parcel) {
        // A null or unknown string read back gives null from ChallengeType.of, matching what
        // writeToParcel writes for a cleared type.
        acsUiType = ChallengeType.of(parcel.readString());
    }

    /**
     * Parses the challenge of a challenge response by its UI type.
     */
    public static Challenge parse(JsonObject json) throws ThreeDS2ChallengeException {
        switch (readAcsUiType(json)) {
            case SINGLE_TEXT_INPUT:
                return new TextChallenge(json);
            case SINGLE_SELECT:
            case MULTI_SELECT:
                return new SelectChallenge(json);
            case OUT_OF_BAND:
                return new OutOfBandChallenge(json);
            // Only HTML_UI reaches this branch, because readAcsUiType throws for any unknown
            // value.
            default:
                return new HtmlChallenge(json);
        }
    }

    private static ChallengeType readAcsUiType(JsonObject json) throws ThreeDS2ChallengeException {
        String value = JsonObjectExtensionsKt.getString(json, MessageField.ACS_UI_TYPE).getOrThrow();
        // For example, "05" maps to HTML_UI, while "06" gives null and fails below with the
        // ACS_UI_TYPE field named.
        ChallengeType challengeType = ChallengeType.of(value);
        if (challengeType == null) {
            throw new ThreeDS2ChallengeException("Invalid acsUiType: " + value, ErrorType.DATA_ELEMENT_INVALID_FORMAT,
                    ResultCode.MESSAGE_FIELD_INVALID_FORMAT, MessageField.ACS_UI_TYPE);
        }
        return challengeType;
    }

    public ChallengeType getAcsUiType() {
        return acsUiType;
    }

    public void clear() {
        acsUiType = null;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(acsUiType);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the UI type; subclasses add their own fields on top of this result.
        return obj instanceof Challenge && acsUiType == ((Challenge) obj).acsUiType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(acsUiType != null ? acsUiType.getValue() : null);
    }
}
