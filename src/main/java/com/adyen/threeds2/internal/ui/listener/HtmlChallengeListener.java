/*
 * Adds submission of HTML challenge data to the shared challenge callbacks.
 */
package com.adyen.threeds2.internal.ui.listener;

public interface HtmlChallengeListener extends ChallengeListener
{
    void submitHtmlChallenge(final String data);
}
