/*
 * Keeps three pieces of state across the screen's life: the challenge on screen, an out-of-band
 * app status and a flag for a pending return from that app. onCreate installs the view factory,
 * shows a loading view until the first challenge arrives and attaches the screen, and onDestroy
 * detaches it. Each outcome callback only posts finish, so closing always passes through
 * onDestroy. Each answer method, Back included, hands its input to submit, which adds the UI type
 * of the current challenge.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.internal.ChallengeStatusListener;
import com.adyen.threeds2.internal.ThreeDS2ChallengeHandler;
import com.adyen.threeds2.internal.ThreeDS2ServiceInternal;
import com.adyen.threeds2.internal.TransactionManager;
import com.adyen.threeds2.internal.api.challenge.input.CancelledByUserChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.ChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.DataChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.HtmlChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.NoEntryChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.OutOfBandChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.ResendChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.SelectChallengeInput;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.ui.UiCustomizationHandler;
import com.adyen.threeds2.internal.ui.ViewFactory;
import com.adyen.threeds2.internal.ui.listener.HtmlChallengeListener;
import com.adyen.threeds2.internal.ui.listener.OutOfBandChallengeListener;
import com.adyen.threeds2.internal.ui.listener.SelectChallengeListener;
import com.adyen.threeds2.internal.ui.listener.TextChallengeListener;
import com.adyen.threeds2.internal.ui.view.LoadingChallengeView;

import java.util.List;

/**
 * The challenge screens of a transaction, opened by TransactionManager.doChallenge. The activity is the challenge
 * screen of the running challenge (TransactionManager.attachChallengeScreen): each challenge the ACS sends is shown by
 * the ChallengeViewManager, the user's answers go to ThreeDS2ChallengeHandler.submitChallengeInput, and the screens
 * close on the outcome. The app's UiCustomization is applied to the window and to every view the screens inflate
 * (ViewFactory). The handler's events may come from any thread; they are taken to the main thread.
 */
public final class ChallengeActivity extends FragmentActivity implements ChallengeStatusListener,
        TextChallengeListener, SelectChallengeListener, OutOfBandChallengeListener, HtmlChallengeListener {

    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread, in the
     * order they were posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreate; the callbacks below use it without a null check.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A LayoutInflater takes only one factory, and setFactory2 throws IllegalStateException
        // when one is already set, so this runs before super.onCreate and before any inflation,
        // letting every inflated view get the customization.
        getLayoutInflater().setFactory2(new ViewFactory(getWindow(),
                new UiCustomizationHandler(ThreeDS2ServiceInternal.INSTANCE.getUiCustomization())));
        super.onCreate(savedInstanceState);
        viewManager = new ChallengeViewManager(this, this);
        setContentView(new LoadingChallengeView(this));
        // Attached only after viewManager is set, since every callback of this listener uses
        // viewManager.
        TransactionManager.attachChallengeScreen(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after a return from the out-of-band app; the flag is cleared first so that one
        // opening gives one refresh, and the first resume after onCreate does nothing.
        if (oobAppOpened && challenge != null) {
            oobAppOpened = false;
            viewManager.refreshChallenge(challenge);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, whichever outcome or system action closed the screen.
        TransactionManager.detachChallengeScreen(this);
        viewManager.clearAnimations();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the screen itself: it sends a cancel answer,
        // and the screen closes when an outcome callback posts finish.
        cancelChallenge();
    }

    @Override
    public void processing() {
        mainHandler.post(() -> viewManager.showLoading());
    }

    @Override
    public void received(Challenge challenge) {
        // The field is written inside the posted runnable, so it changes on the main thread
        // together with the view that shows it.
        mainHandler.post(() -> {
            this.challenge = challenge;
            viewManager.showChallenge(challenge);
        });
    }

    @Override
    public void completed(CompletionEvent completionEvent) {
        mainHandler.post(this::finish);
    }

    @Override
    public void cancelled() {
        mainHandler.post(this::finish);
    }

    @Override
    public void timedout() {
        mainHandler.post(this::finish);
    }

    @Override
    public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
        mainHandler.post(this::finish);
    }

    @Override
    public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
        mainHandler.post(this::finish);
    }

    @Override
    public void onChallengeReady() {
        // Makes this activity the listener of the view the manager now holds, so that view's
        // answers reach the submit methods below.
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
        submit(new DataChallengeInput(text) { });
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
            // startActivity throws ActivityNotFoundException when no app handles the URI; the flag
            // is set only after it succeeds, so onResume refreshes only after a real switch.
            startActivity(new Intent(Intent.ACTION_VIEW, appUri));
            oobAppOpened = true;
        } catch (ActivityNotFoundException e) {
            // Kept and sent with the next out-of-band answer, e.g. after a failed launch
            // submitOobChallenge passes this value instead of null.
            oobAppStatus = OutOfBandChallengeInput.VALUE_OOB_APP_STATUS_OOB_APP_URL_FAILED;
        }
    }

    @Override
    public void submitOobChallenge(String whitelistStatus) {
        submit(new OutOfBandChallengeInput(OutOfBandChallengeInput.VALUE_OOB_CONTINUE_INDICATOR_MANUAL, oobAppStatus));
    }

    private void submit(ChallengeInput challengeInput) {
        // challenge is null before the first one arrives, e.g. when Back is pressed on the loading
        // view, so the UI type is sent as null.
        ThreeDS2ChallengeHandler.getInstance().submitChallengeInput(challengeInput,
                challenge != null ? challenge.getAcsUiType().getValue() : null);
    }
}
