/*
 * Maps the Y and N flags of challenge messages to an enum. It offers a lenient lookup that returns
 * null, and a strict one that treats a missing value as N and rejects anything else with a format
 * error naming the field.
 */
package com.adyen.threeds2.internal.api.challenge.model.type;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;

/**
 * The Y/N values of the challenge messages.
 */
public enum BooleanType {
    Y,
    N;

    public boolean isTrue() {
        return this == Y;
    }

    public boolean isFalse() {
        return this == N;
    }

    /**
     * The value of a field; an absent optional field counts as N.
     */
    public static BooleanType of(String value, MessageField messageField) throws ThreeDS2ChallengeException {
        if (value == null) {
            // Null means the field was absent, not invalid, so it defaults to N without error.
            return N;
        }
        BooleanType booleanType = of(value);
        if (booleanType == null) {
            throw new ThreeDS2ChallengeException("Invalid value of " + messageField.getIdentifier(),
                    ErrorType.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_INVALID_FORMAT, messageField);
        }
        return booleanType;
    }

    public static BooleanType of(String value) {
        for (BooleanType booleanType : values()) {
            // The match is exact and case-sensitive on the constant name: "Y" gives Y, while "y"
            // or "Yes" give null here and an exception in the two-argument form.
            if (booleanType.name().equals(value)) {
                return booleanType;
            }
        }
        return null;
    }
}
