package com.adyen.threeds2.internal.ui.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.challenge.model.NativeChallenge;
import com.adyen.threeds2.internal.api.challenge.model.OutOfBandChallenge;
import com.adyen.threeds2.internal.ui.listener.OutOfBandChallengeListener;

/**
 * Shows an out-of-band challenge, which the user completes elsewhere (for example in the bank's app): its
 * additional information, a button that opens the bank's app when the challenge names one (openOobApp), and the
 * continue button that tells the ACS the user is done (submitOobChallenge).
 */
public final class OutOfBandChallengeView extends BaseChallengeView {

    private final TextView addInfoView;
    private final Button openAppButton;
    private final Button continueButton;
    private Uri oobAppUri;

    public OutOfBandChallengeView(Context context) {
        this(context, null);
    }

    public OutOfBandChallengeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutOfBandChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addInfoView = findViewById(R.id.textView_addInfo);
        openAppButton = findViewById(R.id.button_openApp);
        continueButton = findViewById(R.id.button_continue);
        openAppButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_oob;
    }

    @Override
    protected void bindChallengeImpl(NativeChallenge challenge) {
        OutOfBandChallenge oobChallenge = (OutOfBandChallenge) challenge;
        addInfoView.setText(oobChallenge.getChallengeAddInfo());
        continueButton.setText(oobChallenge.getOobContinueLabel());
        continueButton.setEnabled(true);
        String appUrl = oobChallenge.getOobAppURL();
        oobAppUri = TextUtils.isEmpty(appUrl) ? null : Uri.parse(appUrl);
        if (oobAppUri != null && !TextUtils.isEmpty(oobChallenge.getOobAppLabel())) {
            openAppButton.setText(oobChallenge.getOobAppLabel());
        }
        openAppButton.setVisibility(oobAppUri != null ? VISIBLE : GONE);
    }

    /**
     * Shows the challenge that the ACS sent after the user came back from the bank's app.
     */
    public void refreshChallenge(OutOfBandChallenge challenge) {
        bindChallenge(challenge);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        OutOfBandChallengeListener listener = (OutOfBandChallengeListener) getChallengeListener();
        if (listener == null) {
            return;
        }
        if (view.equals(openAppButton)) {
            listener.openOobApp(oobAppUri, getWhitelistStatus());
        } else if (view.equals(continueButton)) {
            continueButton.setEnabled(false);
            listener.submitOobChallenge(getWhitelistStatus());
        }
    }
}
