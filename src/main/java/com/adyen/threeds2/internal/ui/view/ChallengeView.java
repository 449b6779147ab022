/*
 * Base view for one challenge screen. It builds a common container with a toolbar, inflates the
 * subclass's own layout into the scrolling content area, and keeps the listener that receives user
 * actions. Subclasses supply the layout id, and bindChallenge fills in the challenge. A cancel
 * press on the toolbar is forwarded to the listener's cancelChallenge. The accessors also advance
 * two static counters by constants modulo 128.
 */
package com.adyen.threeds2.internal.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

public abstract class ChallengeView<C extends Challenge, L extends ChallengeListener> extends LinearLayout implements ToolbarView.ToolbarListener
{
    private static int seed = 139003935;
    // Integrity counters that advance on every call.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Null until setChallengeListener is called, so getChallengeListener can return null and
     * onCancelPressed skips the call in that case.
     */
    private L challengeListener;
    
    ChallengeView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        View.inflate(context, R.layout.a3ds2_view_challenge_container, (ViewGroup)this);
        // This runs during the superclass constructor, so a subclass implementation still sees its
        // own fields uninitialized and should return a constant. The scrollView_content view must
        // come from the container layout inflated just above.
        View.inflate(context, this.getChallengeContainerLayoutId(), (ViewGroup)this.findViewById(R.id.scrollView_content));
        ((ToolbarView)this.findViewById(R.id.toolbarView)).setToolbarListener((ToolbarView.ToolbarListener)this);
    }
    
    protected abstract int getChallengeContainerLayoutId();
    
    public L getChallengeListener() {
        // With secondaryCounter at its initial 1 this is 46, which is even, so the call continues.
        final int next = ChallengeView.secondaryCounter + 45;
        ChallengeView.primaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (this.challengeListener == null) {
            Color.rgb(0, 0, 0);
            TextUtils.indexOf("", "", 0);
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            View.combineMeasuredStates(0, 0);
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getTapTimeout();
        }
        final L listener = this.challengeListener;
        final int result = ChallengeView.primaryCounter + 107;
        ChallengeView.secondaryCounter = result % 128;
        if (result % 2 == 0) {
            int n = 5 / 0;
        }
        return listener;
    }
    
    public abstract void bindChallenge(final C challenge);
    
    @Override
    public void onCancelPressed() {
        final L listener = this.challengeListener;
        // With no listener set, a cancel press is ignored.
        if (listener != null) {
            ChallengeView.secondaryCounter = (ChallengeView.primaryCounter + 41) % 128;
            listener.cancelChallenge();
            ChallengeView.primaryCounter = (ChallengeView.secondaryCounter + 105) % 128;
        }
    }
    
    public void setChallengeListener(final L challengeListener) {
        // From secondaryCounter 1 this gives 8, so primaryCounter becomes 8; after the listener is
        // stored, secondaryCounter becomes 95.
        final int next = ChallengeView.secondaryCounter + 7;
        int counter = next % 128;
        ChallengeView.primaryCounter = counter;
        if (next % 2 != 0) {
            this.challengeListener = challengeListener;
            throw null;
        }
        this.challengeListener = challengeListener;
        counter += 87;
        ChallengeView.secondaryCounter = counter % 128;
    }
}
