package com.adyen.threeds2;

import android.app.Activity;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.parameters.AuthenticationRequestParameters;
import com.adyen.threeds2.parameters.ChallengeParameters;

/**
 * One 3-D Secure 2 transaction: the parameters of its authentication request and, when the ACS asks
 * for one, its challenge.
 */
public interface Transaction {

    AuthenticationRequestParameters getAuthenticationRequestParameters();

    /**
     * Runs the challenge with the ACS; the result goes to the handler on the main thread.
     *
     * @param timeout the time the challenge may take, in minutes (at least 5)
     */
    void doChallenge(Activity activity, ChallengeParameters challengeParameters, ChallengeStatusHandler challengeStatusHandler,
            int timeout) throws InvalidInputException;

    ProgressDialog getProgressView(Activity activity) throws InvalidInputException;

    void close();
}
