/*
 * Adds submission of the chosen option list, with extra data, to the shared callbacks.
 */
package com.adyen.threeds2.internal.ui.listener;

import java.util.List;

public interface SelectChallengeListener extends ChallengeListener
{
    void submitSelectChallenge(final List<String> selectedOptions, final String additionalData);
}
