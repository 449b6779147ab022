/*
 * Callbacks a challenge view makes to its handler, shared by every challenge type.
 */
package com.adyen.threeds2.internal.ui.listener;

public interface ChallengeListener
{
    void cancelChallenge();
    
    void onChallengeReady();
    
    void resendChallenge(final String data);
    
    void submitNoInput(final String data);
}
