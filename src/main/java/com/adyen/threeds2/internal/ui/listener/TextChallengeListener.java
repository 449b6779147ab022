/*
 * Adds submission of entered text and extra data to the shared challenge callbacks.
 */
package com.adyen.threeds2.internal.ui.listener;

public interface TextChallengeListener extends ChallengeListener
{
    void submitTextChallenge(final String text, final String additionalData);
}
