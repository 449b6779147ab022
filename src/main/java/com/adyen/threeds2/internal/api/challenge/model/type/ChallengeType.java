/*
 * Maps the two-digit acsUiType codes to UI types. of compares the code exactly and returns null
 * for anything unknown, null input included, which Challenge turns into a format error.
 */
package com.adyen.threeds2.internal.api.challenge.model.type;

/**
 * The ACS UI types of a challenge, by their values in acsUiType.
 */
public enum ChallengeType {
    SINGLE_TEXT_INPUT("01"),
    SINGLE_SELECT("02"),
    MULTI_SELECT("03"),
    OUT_OF_BAND("04"),
    HTML_UI("05");

    private final String value;

    ChallengeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static ChallengeType of(String value) {
        for (ChallengeType challengeType : values()) {
            if (challengeType.value.equals(value)) {
                return challengeType;
            }
        }
        return null;
    }
}
