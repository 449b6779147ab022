package com.adyen.threeds2.internal;

import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;

/**
 * The challenge handler's listener: the outcome events, plus a request under way and a challenge to show.
 */
public interface ChallengeStatusListener extends ChallengeStatusReceiver {

    void processing();

    void received(Challenge challenge);
}
