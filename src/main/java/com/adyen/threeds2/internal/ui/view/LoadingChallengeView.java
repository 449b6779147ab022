package com.adyen.threeds2.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;

public class LoadingChallengeView extends ChallengeView<Challenge, ChallengeListener> {
    public LoadingChallengeView(Context context) {
        this(context, null);
    }

    public LoadingChallengeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final Button cancelButton = findViewById(R.id.button_cancel);
        if (cancelButton != null) {
            cancelButton.setEnabled(false);
        }
    }

    @Override
    protected int getChallengeContainerLayoutId() {
        int i = lastState + 107;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return R.layout.a3ds2_view_challenge_loading;
    }

    @Override
    public void bindChallenge(Challenge challenge) {
        // Do nothing, challenge is loading
        int current = state;
        int i = current & 0x71;
        int i1 = (current ^ 0x71 | i) << 1;
        int i2 = -((current | 0x71) & ~i);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    private static int lastState;

    private static int state = 1;
}
