package com.adyen.threeds2.internal.api.challenge.input;

/**
 * The text the user entered for a text challenge (e.g. a one-time code), sent as the challenge's data entry.
 */
public class TextChallengeInput extends DataChallengeInput {

    public TextChallengeInput(String text) {
        super(text);
    }
}
