package com.adyen.threeds2;

/**
 * Receives the result of a challenge.
 */
public interface ChallengeStatusHandler {

    void onCompletion(ChallengeResult result);
}
