package com.adyen.threeds2.internal.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.ImageDownloader;
import com.adyen.threeds2.internal.api.challenge.model.NativeChallenge;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;
import com.adyen.threeds2.internal.ui.widget.ExpandableInfoTextView;

/**
 * The frame of the native challenges (text, select, out-of-band): the header, information text and label of the
 * challenge, the subclass's own layout (getChallengeLayoutId) below them, the resend button, the whitelisting
 * choice and the expandable "why" and "more information" texts. A press on resend goes to the listener's
 * resendChallenge; subclasses bind their own part in bindChallengeImpl.
 */
public abstract class BaseChallengeView extends ChallengeView<NativeChallenge, ChallengeListener>
        implements View.OnClickListener {

    /**
     * Whitelisting status sent with the user's answer when the challenge offers whitelisting.
     */
    private static final String WHITELISTED = "Y";
    private static final String NOT_WHITELISTED = "N";

    private final ImageView issuerImageView;
    private final ImageView paymentSystemImageView;
    private final TextView headerView;
    private final TextView infoView;
    private final TextView labelView;
    private final CheckBox whitelistingBox;
    private final Button resendButton;
    private final ExpandableInfoTextView whyInfoView;
    private final ExpandableInfoTextView expandInfoView;

    BaseChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, getChallengeLayoutId(), (ViewGroup) findViewById(R.id.content));
        issuerImageView = findViewById(R.id.imageView_issuer);
        paymentSystemImageView = findViewById(R.id.imageView_paymentSystem);
        headerView = findViewById(R.id.textView_header);
        infoView = findViewById(R.id.textView_challengeInfo);
        labelView = findViewById(R.id.textView_label);
        whitelistingBox = findViewById(R.id.checkBox_whitelisting);
        resendButton = findViewById(R.id.button_resend);
        whyInfoView = findViewById(R.id.expandableInfo_why);
        expandInfoView = findViewById(R.id.expandableInfo_expand);
        resendButton.setOnClickListener(this);
    }

    @Override
    protected final int getChallengeContainerLayoutId() {
        return R.layout.a3ds2_view_challenge_native;
    }

    /**
     * @return the layout of the subclass's part, inflated while the view is built (so it must be a constant)
     */
    protected abstract int getChallengeLayoutId();

    protected abstract void bindChallengeImpl(NativeChallenge challenge);

    @Override
    public void bindChallenge(NativeChallenge challenge) {
        if (challenge.getIssuerImage() != null || challenge.getPsImage() != null) {
            ImageDownloader.INSTANCE.downloadImage(issuerImageView, challenge.getIssuerImage());
            ImageDownloader.INSTANCE.downloadImage(paymentSystemImageView, challenge.getPsImage());
        }
        setText(headerView, challenge.getChallengeInfoHeader());
        setText(infoView, challenge.getChallengeInfoText());
        setText(labelView, challenge.getChallengeInfoLabel());
        setText(resendButton, challenge.getResendInformationLabel());
        setText(whitelistingBox, challenge.getWhitelistingInfoText());
        bindInfo(whyInfoView, challenge.getWhyInfoLabel(), challenge.getWhyInfoText());
        bindInfo(expandInfoView, challenge.getExpandInfoLabel(), challenge.getExpandInfoText());
        bindChallengeImpl(challenge);
    }

    /**
     * @return "Y" or "N" as the user chose, or null when the challenge offers no whitelisting
     */
    protected final String getWhitelistStatus() {
        if (whitelistingBox.getVisibility() != VISIBLE) {
            return null;
        }
        return whitelistingBox.isChecked() ? WHITELISTED : NOT_WHITELISTED;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(resendButton) && getChallengeListener() != null) {
            getChallengeListener().resendChallenge(getWhitelistStatus());
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private static void bindInfo(ExpandableInfoTextView view, String title, String info) {
        view.setTitle(title);
        view.setInfo(info);
        view.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
