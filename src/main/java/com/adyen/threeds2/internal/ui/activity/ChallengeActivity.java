package com.adyen.threeds2.internal.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.internal.ChallengeStatusListener;
import com.adyen.threeds2.internal.ThreeDS2ChallengeHandler;
import com.adyen.threeds2.internal.api.challenge.input.CancelledByUserChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.ChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.HtmlChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.NoEntryChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.OutOfBandChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.ResendChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.SelectChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.TextChallengeInput;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.ui.listener.HtmlChallengeListener;
import com.adyen.threeds2.internal.ui.listener.OutOfBandChallengeListener;
import com.adyen.threeds2.internal.ui.listener.SelectChallengeListener;
import com.adyen.threeds2.internal.ui.listener.TextChallengeListener;
import com.adyen.threeds2.internal.ui.view.LoadingChallengeView;

import java.util.List;

/**
 * The challenge screens of a transaction. {@link #start} opens it and gives the ChallengeStatusListener to pass to
 * ThreeDS2ChallengeHandler.start: each challenge the ACS sends is shown by the ChallengeViewManager, the user's
 * answers go to ThreeDS2ChallengeHandler.submitChallengeInput, and the outcome goes to the transaction's receiver,
 * after which the screens close.
 */
public final class ChallengeActivity extends FragmentActivity
        implements TextChallengeListener, SelectChallengeListener, OutOfBandChallengeListener, HtmlChallengeListener {

    /**
     * The listener of the running challenge; it outlives the activity's recreation (rotation).
     */
    private static Relay relay;

    private ChallengeViewManager viewManager;
    /**
     * The challenge on screen; its UI type goes with each answer.
     */
    private Challenge challenge;
    /**
     * Set when the out-of-band app could not be opened; sent with the out-of-band answer.
     */
    private String oobAppStatus;
    /**
     * Set while the user is in the out-of-band app; on return the challenge is refreshed.
     */
    private boolean oobAppOpened;

    /**
     * Opens the challenge screens over the host activity.
     *
     * @return the listener to give to ThreeDS2ChallengeHandler.start; it reports the outcome to the receiver
     */
    public static ChallengeStatusListener start(Activity host, ChallengeStatusReceiver receiver) {
        relay = new Relay(receiver);
        host.startActivity(new Intent(host, ChallengeActivity.class));
        return relay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (relay == null) {
            finish();
            return;
        }
        viewManager = new ChallengeViewManager(this, this);
        setContentView(new LoadingChallengeView(this));
        relay.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (oobAppOpened && challenge != null) {
            oobAppOpened = false;
            viewManager.refreshChallenge(challenge);
        }
    }

    @Override
    protected void onDestroy() {
        if (viewManager != null) {
            viewManager.clearAnimations();
        }
        if (relay != null) {
            relay.detach(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        cancelChallenge();
    }

    void showLoading() {
        viewManager.showLoading();
    }

    void showChallenge(Challenge challenge) {
        this.challenge = challenge;
        viewManager.showChallenge(challenge);
    }

    @Override
    public void onChallengeReady() {
        viewManager.getChallengeView().setChallengeListener(this);
    }

    @Override
    public void cancelChallenge() {
        submit(new CancelledByUserChallengeInput());
    }

    @Override
    public void resendChallenge(String whitelistStatus) {
        submit(new ResendChallengeInput());
    }

    @Override
    public void submitNoInput(String whitelistStatus) {
        submit(new NoEntryChallengeInput());
    }

    @Override
    public void submitTextChallenge(String text, String whitelistStatus) {
        submit(new TextChallengeInput(text));
    }

    @Override
    public void submitSelectChallenge(List<String> selectedOptions, String whitelistStatus) {
        submit(new SelectChallengeInput(selectedOptions));
    }

    @Override
    public void submitHtmlChallenge(String data) {
        submit(new HtmlChallengeInput(data));
    }

    @Override
    public void openOobApp(Uri appUri, String whitelistStatus) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, appUri));
            oobAppOpened = true;
        } catch (ActivityNotFoundException e) {
            oobAppStatus = OutOfBandChallengeInput.VALUE_OOB_APP_STATUS_OOB_APP_URL_FAILED;
        }
    }

    @Override
    public void submitOobChallenge(String whitelistStatus) {
        submit(new OutOfBandChallengeInput(OutOfBandChallengeInput.VALUE_OOB_CONTINUE_INDICATOR_MANUAL, oobAppStatus));
    }

    private void submit(ChallengeInput challengeInput) {
        ThreeDS2ChallengeHandler.getInstance().submitChallengeInput(challengeInput,
                challenge != null ? challenge.getAcsUiType().getValue() : null);
    }

    /**
     * Takes the challenge handler's events (from any thread) to the main thread: challenges and processing to the
     * activity on screen (the last challenge is kept for an activity created later), the outcome to the receiver.
     */
    static final class Relay implements ChallengeStatusListener {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final ChallengeStatusReceiver receiver;
        private ChallengeActivity activity;
        private Challenge lastChallenge;

        Relay(ChallengeStatusReceiver receiver) {
            this.receiver = receiver;
        }

        void attach(ChallengeActivity activity) {
            this.activity = activity;
            if (lastChallenge != null) {
                activity.showChallenge(lastChallenge);
            }
        }

        void detach(ChallengeActivity activity) {
            if (this.activity == activity) {
                this.activity = null;
            }
        }

        @Override
        public void processing() {
            mainHandler.post(() -> {
                if (activity != null) {
                    activity.showLoading();
                }
            });
        }

        @Override
        public void received(Challenge challenge) {
            mainHandler.post(() -> {
                lastChallenge = challenge;
                if (activity != null) {
                    activity.showChallenge(challenge);
                }
            });
        }

        @Override
        public void completed(CompletionEvent completionEvent) {
            finish(() -> receiver.completed(completionEvent));
        }

        @Override
        public void cancelled() {
            finish(receiver::cancelled);
        }

        @Override
        public void timedout() {
            finish(receiver::timedout);
        }

        @Override
        public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
            finish(() -> receiver.protocolError(protocolErrorEvent));
        }

        @Override
        public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
            finish(() -> receiver.runtimeError(runtimeErrorEvent));
        }

        private void finish(Runnable report) {
            mainHandler.post(() -> {
                if (relay == this) {
                    relay = null;
                }
                if (activity != null) {
                    activity.finish();
                    activity = null;
                }
                report.run();
            });
        }
    }
}
