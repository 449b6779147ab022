/*
 * TextChallengeView adds its own text field and submit button below the frame that
 * BaseChallengeView builds. bindChallengeImpl labels the button, enables it and attaches the click
 * handler each time a challenge is bound. onClick first passes the press to the base class, which
 * handles resend, and then deals with submit.
 */
package com.adyen.threeds2.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.challenge.model.NativeChallenge;
import com.adyen.threeds2.internal.api.challenge.model.NativeChallengeWithInput;
import com.adyen.threeds2.internal.ui.listener.TextChallengeListener;

/**
 * Shows a text challenge (for example a one-time code): a text field and a submit button, whose press sends the
 * entered text to the TextChallengeListener. The button is disabled after the first press.
 */
public final class TextChallengeView extends BaseChallengeView {

    private final EditText textInput;
    private final Button submitButton;

    public TextChallengeView(Context context) {
        this(context, null);
    }

    public TextChallengeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These views come from the text layout that the base constructor has already inflated
        // into the content container, so they can be found here.
        textInput = findViewById(R.id.editText_text);
        submitButton = findViewById(R.id.button_submit);
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_text;
    }

    @Override
    protected void bindChallengeImpl(NativeChallenge challenge) {
        // Any challenge that is not a NativeChallengeWithInput makes this cast throw a
        // ClassCastException.
        submitButton.setText(((NativeChallengeWithInput) challenge).getSubmitAuthenticationLabel());
        // onClick disables the button, so binding a new challenge (for example after a wrong code)
        // makes it usable again.
        submitButton.setEnabled(true);
        // Until a challenge is bound the button has no listener, so presses before then do
        // nothing.
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(submitButton) && getChallengeListener() != null) {
            // The button is disabled before the listener is called so that a quick second tap
            // cannot submit the same text twice.
            submitButton.setEnabled(false);
            ((TextChallengeListener) getChallengeListener()).submitTextChallenge(textInput.getText().toString(),
                    getWhitelistStatus());
        }
    }
}
