/*
 * Maps the messageType strings to an enum. of never returns null: any unmatched string, null
 * included, gives UNKNOWN.
 */
package com.adyen.threeds2.internal.api.challenge.model.type;

/**
 * The message types of the challenge protocol, by their values in messageType.
 */
public enum MessageType {
    CHALLENGE_REQUEST("CReq"),
    CHALLENGE_RESPONSE("CRes"),
    ERROR("Erro"),
    UNKNOWN("");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static MessageType of(String value) {
        for (MessageType messageType : values()) {
            // For example, "CRes" gives CHALLENGE_RESPONSE, while "cres" or "" fall through to
            // UNKNOWN.
            if (messageType != UNKNOWN && messageType.value.equals(value)) {
                return messageType;
            }
        }
        return UNKNOWN;
    }
}
