/*
 * Adds out-of-band callbacks: opening an external app by URI and submitting the challenge result.
 */
package com.adyen.threeds2.internal.ui.listener;

import android.net.Uri;

public interface OutOfBandChallengeListener extends ChallengeListener
{
    void openOobApp(final Uri appUri, final String additionalData);
    
    void submitOobChallenge(final String data);
}
