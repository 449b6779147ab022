/*
 * Manages what the challenge activity shows: a loading dialog fragment, and one challenge view per
 * challenge type placed in the host's content group. showChallenge hides the loading dialog,
 * builds the view for the challenge's UI type and passes it to showView. The first time, showView
 * sets that view as the whole content; after that it cross-fades from the current view. Fades wait
 * in pendingAnimations, whose head is the one running; SwapEndListener removes the old view and
 * starts the next fade when one ends. Several private calls go through dispatch, which picks a
 * handler from the sum of its first two keys.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Property;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import atd.decode.DecodeState;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.api.challenge.model.HtmlChallenge;
import com.adyen.threeds2.internal.api.challenge.model.OutOfBandChallenge;
import com.adyen.threeds2.internal.api.challenge.model.SelectChallenge;
import com.adyen.threeds2.internal.api.challenge.model.TextChallenge;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;
import com.adyen.threeds2.internal.ui.view.ChallengeView;
import com.adyen.threeds2.internal.ui.view.HtmlChallengeView;
import com.adyen.threeds2.internal.ui.view.LoadingChallengeView;
import com.adyen.threeds2.internal.ui.view.OutOfBandChallengeView;
import com.adyen.threeds2.internal.ui.view.SelectChallengeView;
import com.adyen.threeds2.internal.ui.view.TextChallengeView;

import java.util.ArrayDeque;
import java.util.Queue;

@SuppressLint("SyntheticAccessor")
final class ChallengeViewManager {
    private static int decodeStep;
    private static int decodeParity = 1;
    private static int decodeKey;
    /**
     * Whether the loading dialog is marked as shown; showLoading sets it and hideLoading clears it
     * through setFlag, so repeated calls of either do nothing.
     */
    private static boolean pendingFlag;
    private static int stepCounter;
    /**
     * Tables read by decodeString; decodeInit fills decodeBytes and the key values, and
     * decodeShorts is read only when decodeBytes is null.
     */
    private static short[] decodeShorts;
    private static byte[] decodeBytes;
    private static int decodeOffset;
    private static int decodeSalt;
    private static int stepParity;
    /**
     * Told through onChallengeReady when a non-loading view becomes visible, either directly in
     * showView or from the swap listener.
     */
    final ChallengeListener listener;
    /**
     * FIFO of cross-fade animations; the head is the one running, and later ones wait until
     * advanceQueue removes the head and starts the next.
     */
    final Queue<AnimatorSet> pendingAnimations;
    private final FragmentActivity host;
    /**
     * The dialog shown by showLoading; null until one is shown, and set back to null after
     * hideLoading dismisses it.
     */
    private LoadingDialogFragment loadingFragment;

    static {
        stepParity = 1;
        // Must run before any decodeString call, since decoding reads the tables and keys it sets.
        decodeInit();
        ViewConfiguration.getPressedStateDuration();
        Color.green(0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionType(0L);
        int step = stepCounter + 1;
        stepParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    ChallengeViewManager(FragmentActivity host, ChallengeListener listener) {
        this.host = host;
        this.listener = listener;
        pendingAnimations = new ArrayDeque<>();
    }

    /**
     * The activity's android.R.id.content group, parent of every view this class adds, reads or
     * removes.
     */
    private ViewGroup getContentGroup() {
        stepCounter = (stepParity + 41) % 128;
        ViewGroup group = (ViewGroup) host.findViewById(android.R.id.content);
        stepCounter = (stepParity + 77) % 128;
        return group;
    }

    /**
     * Stores value in pendingFlag via dispatch: the keys sum to -1772963764 + 1772963764 = 0,
     * which is neither 1 nor 2, so setFlag runs.
     */
    private static void setFlagValue(boolean value) {
        dispatch(new Object[]{Boolean.valueOf(value)}, -1772963764, 1772963764, (int) System.currentTimeMillis());
    }

    private static Object setFlag(Object[] args) {
        boolean value = (Boolean) args[0];
        int step = stepParity + 17;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            pendingFlag = value;
            int crash = 79 / 0;
        } else {
            pendingFlag = value;
        }
        return null;
    }

    /**
     * Reports whether the loading dialog is marked as shown; showLoading and hideLoading both test
     * this before acting.
     */
    static boolean readPendingFlag() {
        int step = stepCounter = (stepParity + 27) % 128;
        boolean flag = pendingFlag;
        stepParity = (step + 59) % 128;
        return flag;
    }

    /**
     * Decodes one of the encoded strings of this class and stores it in {@code out[0]}.
     */
    private static void decodeString(int seed, byte xorByte, int offset, int salt, short addend, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The string length comes from combining seed with decodeKey; a result of -1 means the
        // length is instead read from the table at offset, and adjust becomes 1, shifting the
        // start index by one.
        int length = AndroidId.Companion.l(seed, decodeKey);
        int adjust;
        if (length == -1) {
            adjust = 1;
        } else {
            adjust = 0;
        }
        if (adjust != 0) {
            int step = decodeParity + 29;
            decodeStep = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            byte[] bytes = decodeBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int index = 0; index < count; index++) {
                    decodeParity = (decodeStep + 11) % 128;
                    copy[index] = Request.Builder.n(bytes[index]);
                }
                bytes = copy;
            }
            if (bytes != null) {
                int lengthStep = decodeStep + 117;
                decodeParity = lengthStep % 128;
                length = (byte) (lengthStep % 2 == 0
                        ? (byte) (int) (decodeBytes[AndroidId.Companion.l(offset, decodeOffset)]
                        | 0x22a72a72832e1589L) << (int) (decodeKey % 2497011189715703177L)
                        : (byte) (int) (decodeBytes[AndroidId.Companion.l(offset, decodeOffset)]
                        ^ 0x22a72a72832e1589L) + (int) (decodeKey ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (decodeShorts[offset + (int) (decodeOffset ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (decodeKey ^ 0x22a72a72832e1589L));
            }
        }
        // A length of zero or less yields an empty string. Otherwise the first character comes
        // from JsonWebKey.beginDecode with salt and decodeSalt, and each later one is the previous
        // character plus the next table entry, walking backwards, after adding addend and XORing
        // with xorByte.
        if (length > 0) {
            state.index = offset + length - 2 + (int) (decodeOffset ^ 0x22a72a72832e1589L) + adjust;
            ((StringBuilder) JsonWebKey.k(state, salt, decodeSalt, builder)).append(state.current);
            state.previous = state.current;
            byte[] bytes = decodeBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int index = 0; index < count; index++) {
                    copy[index] = (byte) (int) (bytes[index] ^ 0x22a72a72832e1589L);
                }
                bytes = copy;
            }
            int hasBytes = bytes != null ? 1 : 0;
            state.count = 1;
            // Runs length - 1 times, because the first character was appended before the loop.
            while (state.count < length) {
                if (hasBytes != 0) {
                    byte value = (byte) (int) (decodeBytes[state.index--]
                            ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((byte) (value + addend) ^ xorByte));
                } else {
                    short value = (short) (int) (decodeShorts[state.index--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((short) (value + addend) ^ xorByte));
                    decodeStep = (decodeParity + 71) % 128;
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // The result is handed back through out[0] rather than returned.
        String result = builder.toString();
        int step = decodeParity + 117;
        decodeStep = step % 128;
        if (step % 2 != 0) {
            int crash = 51 / 0;
            out[0] = result;
            return;
        }
        out[0] = result;
    }

    /**
     * Sets the tables and keys decodeString reads; called once from the static initialiser.
     */
    private static void decodeInit() {
        decodeOffset = -942250200;
        decodeSalt = 809034268;
        decodeBytes = new byte[]{50, 22, 43, 24, 22, 22, 1, 44, 9, 56, 27, 23, 23, 21, 2, 21};
        decodeKey = -2094131748;
    }

    /**
     * Routes a call to one of the handlers, chosen by a value computed from the three keys.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int mixed = ~(notFirst | third);
        int notSecond = ~second;
        int notThird = ~third;
        // The bitwise terms cancel so that selector always equals first + second, with int
        // wrap-around, and third has no effect. Checking each bit combination confirms it, e.g.
        // first=1, second=1, third=0 gives 141 - 139 - 280 + 140 + 140 = 2.
        int selector = first * 141 + second * -139 + (~(notFirst | second) | mixed) * -280 + (mixed | ~(notSecond | third)) * 140
                + (~(first | (notThird | notSecond)) | (~(second | (notFirst | notThird)) | ~(notFirst | notSecond | third))) * 140;
        Object result;
        // A sum of 1 advances the animation queue and a sum of 2 returns child 0 of the content
        // group. Every other sum, such as 0 from setFlagValue, runs setFlag with args[0] as a
        // Boolean.
        if (selector != 1) {
            if (selector != 2) {
                result = setFlag(args);
            } else {
                ChallengeViewManager manager = (ChallengeViewManager) args[0];
                stepCounter = (stepParity + 33) % 128;
                result = manager.getContentGroup().getChildAt(0);
                stepCounter = (stepParity + 17) % 128;
            }
        } else {
            result = advanceQueue(args);
        }
        return result;
    }

    private View getFirstChildView() {
        // The keys sum to 407715232 + -407715230 = 2, so dispatch returns the content group's
        // first child, or null when the group is empty.
        return (View) dispatch(new Object[]{this}, 407715232, -407715230, System.identityHashCode(this));
    }

    private void startNextAnimation() {
        // The keys sum to -2039612160 + 2039612161 = 1, so dispatch runs advanceQueue on this
        // instance.
        dispatch(new Object[]{this}, -2039612160, 2039612161, System.identityHashCode(this));
    }

    final void showLoading() {
        stepCounter = (stepParity + 67) % 128;
        // Acts only when no loading dialog is marked as shown; the flag is set before the fragment
        // work, so a second call returns at once.
        if (!readPendingFlag()) {
            // Uses the same keys as setFlagValue, so this sets pendingFlag to true.
            dispatch(new Object[]{Boolean.TRUE}, -1772963764, 1772963764, (int) System.currentTimeMillis());
            FragmentManager fragmentManager = host.getSupportFragmentManager();
            int seed = -86 - View.MeasureSpec.getSize(0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            byte xorByte = (byte) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            long threadTimeAgain = SystemClock.currentThreadTimeMillis();
            int offset = (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1) - 1157132962;
            int salt = 1290340535 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            short addend = (short) (TextUtils.getOffsetAfter("", 0) + 103);
            Object[] tagResult = new Object[1];
            // The fragment tag is produced by decodeString from the arguments built above and is
            // interned before use.
            decodeString(seed, xorByte, offset, salt, addend, tagResult);
            LoadingDialogFragment fragment = (LoadingDialogFragment) fragmentManager.findFragmentByTag(((String) tagResult[0])
                    .intern());
            // A fragment already returned for that tag is kept as loadingFragment instead of
            // adding a second dialog.
            if (fragment != null) {
                stepParity = (stepCounter + 93) % 128;
                loadingFragment = fragment;
                return;
            }
            // Otherwise a new dialog is created, remembered for hideLoading, and shown under a tag
            // decoded from a second set of arguments.
            LoadingDialogFragment createdFragment = loadingFragment = LoadingDialogFragment.createInstance();
            FragmentManager showManager = host.getSupportFragmentManager();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int showSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 87;
            float maxVolume = AudioTrack.getMaxVolume();
            byte showXorByte = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            float complexToFloat = TypedValue.complexToFloat(0);
            int showOffset = -1157132961 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int showSalt = 1290340535 - View.resolveSize(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            short showAddend = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 104);
            Object[] showTagResult = new Object[1];
            decodeString(showSeed, showXorByte, showOffset, showSalt, showAddend, showTagResult);
            createdFragment.show(showManager, ((String) showTagResult[0]).intern());
        }
        stepParity = (stepCounter + 27) % 128;
    }

    final void hideLoading() {
        // Does nothing unless showLoading marked the dialog as shown; the flag is cleared even
        // when the fragment is no longer added, so a later showLoading can show a new one.
        if (readPendingFlag()) {
            stepParity = (stepCounter + 25) % 128;
            dispatch(new Object[]{Boolean.FALSE}, -1772963764, 1772963764, (int) System.currentTimeMillis());
            LoadingDialogFragment fragment = loadingFragment;
            // Dismissal is skipped for a fragment that is missing or no longer added.
            if (fragment != null && fragment.isAdded()) {
                int step = stepCounter + 77;
                stepParity = step % 128;
                if (step % 2 == 0) {
                    loadingFragment.dismiss();
                    loadingFragment = null;
                    int crash = 55 / 0;
                } else {
                    loadingFragment.dismiss();
                    loadingFragment = null;
                }
            }
        }
    }

    final ChallengeView getChallengeView() {
        int step = stepCounter + 111;
        stepParity = step % 128;
        if (step % 2 == 0) {
            boolean isChallengeView = (View) dispatch(new Object[]{this}, 407715232, -407715230, System.identityHashCode(this)) instanceof ChallengeView;
            throw null;
        }
        // Child 0 holds the newest non-loading view, because addViewToGroup inserts those at index
        // 0; anything that is not a ChallengeView gives null.
        View view = (View) dispatch(new Object[]{this}, 407715232, -407715230, System.identityHashCode(this));
        if (view instanceof ChallengeView) {
            return (ChallengeView) view;
        }
        int nextStep = stepParity + 25;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return null;
    }

    final void showChallenge(Challenge challenge) {
        stepParity = (stepCounter + 3) % 128;
        // The loading dialog is always hidden before a challenge view appears.
        hideLoading();
        // The switch map turns the UI type's ordinal into a case number. Each case builds its
        // view, shows it, and only then binds the challenge, so the view is attached before it is
        // filled.
        switch (ChallengeTypeSwitchMap.$SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType[challenge.getAcsUiType()
                .ordinal()]) {
            case 1:
                {
                    TextChallengeView view = new TextChallengeView(host);
                    showView(view);
                    view.bindChallenge((TextChallenge) challenge);
                    int step = stepCounter + 1;
                    stepParity = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return;
                }
            // Cases 2 and 3 share SelectChallengeView, so both UI types must carry a
            // SelectChallenge.
            case 2:
            case 3:
                {
                    SelectChallengeView view = new SelectChallengeView(host);
                    showView(view);
                    view.bindChallenge((SelectChallenge) challenge);
                    return;
                }
            case 4:
                {
                    OutOfBandChallengeView view = new OutOfBandChallengeView(host);
                    showView(view);
                    view.bindChallenge((OutOfBandChallenge) challenge);
                    return;
                }
            case 5:
                {
                    HtmlChallengeView view = new HtmlChallengeView(host);
                    showView(view);
                    view.bindChallenge((HtmlChallenge) challenge);
                    return;
                }
            // A UI type outside the five cases stops presentation with a runtime exception.
            default:
                throw SdkRuntimeError.CHALLENGE_PRESENTATION_FAILURE.toSdkRuntimeException();
        }
    }

    final void refreshChallenge(Challenge challenge) {
        stepCounter = (stepParity + 117) % 128;
        ChallengeView challengeView = getChallengeView();
        // A refresh applies only when a real challenge view is up; null or a LoadingChallengeView
        // ends the call with no change.
        if (challengeView != null && !(challengeView instanceof LoadingChallengeView)) {
            switch (ChallengeTypeSwitchMap.$SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$ChallengeType[challenge.getAcsUiType()
                    .ordinal()]) {
                // Only out-of-band and HTML challenges refresh in place; other types fall through
                // unchanged. The cast assumes the view on screen was built for the same UI type.
                case 4:
                    ((OutOfBandChallengeView) challengeView).refreshChallenge((OutOfBandChallenge) challenge);
                    return;
                case 5:
                    ((HtmlChallengeView) challengeView).refreshChallenge((HtmlChallenge) challenge);
                    stepCounter = (stepParity + 17) % 128;
                    break;
                default:
                    break;
            }
            return;
        }
    }

    void removeView(View view) {
        int step = stepCounter + 95;
        stepParity = step % 128;
        if (step % 2 == 0) {
            getContentGroup().removeView(view);
            throw null;
        }
        // Called by the swap listener to drop the faded-out view from the content group.
        getContentGroup().removeView(view);
        int nextStep = stepCounter + 115;
        stepParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 82 / 0;
        }
    }

    private void showView(View view) {
        View lastView = getLastChildView();
        // With no current view, the new one becomes the whole content. A LoadingChallengeView does
        // not count as ready, so onChallengeReady fires only for real challenges.
        if (lastView == null) {
            int step = stepCounter + 25;
            stepParity = step % 128;
            if (step % 2 == 0) {
                host.setContentView(view);
                boolean isLoading = view instanceof LoadingChallengeView;
                int crash = 29 / 0;
                if (isLoading) {
                    return;
                }
            } else {
                host.setContentView(view);
                if (view instanceof LoadingChallengeView) {
                    return;
                }
            }
            listener.onChallengeReady();
            return;
        }
        // Showing the view already on screen is ignored; any other view is cross-faded in.
        if (!lastView.equals(view)) {
            stepCounter = (stepParity + 57) % 128;
            animateSwap(lastView, view);
        }
    }

    /**
     * Reads the child at the last index; for an empty group the index stays 0 and getChildAt gives
     * null, which showView treats as nothing shown.
     */
    private View getLastChildView() {
        stepParity = (stepCounter + 5) % 128;
        ViewGroup group = getContentGroup();
        int childCount = group.getChildCount();
        if (childCount > 0) {
            int step = stepCounter + 61;
            stepParity = step % 128;
            if (step % 2 != 0) {
                childCount--;
            }
        } else {
            childCount = 0;
        }
        return group.getChildAt(childCount);
    }

    private void addViewToGroup(View view) {
        int step = stepParity + 43;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            getContentGroup();
            boolean isLoading = view instanceof LoadingChallengeView;
            throw null;
        }
        ViewGroup group = getContentGroup();
        // Loading views go on top at the end of the child list, while challenge views go
        // underneath at index 0, so the outgoing view stays above while it fades.
        if (view instanceof LoadingChallengeView) {
            group.addView(view, group.getChildCount());
            stepParity = (stepCounter + 99) % 128;
            return;
        }
        group.addView(view, 0);
    }

    private void animateSwap(View oldView, View newView) {
        // Both views must contain R.id.scrollView_content; only that inner content fades, not the
        // whole view.
        View oldContent = oldView.findViewById(R.id.scrollView_content);
        View newContent = newView.findViewById(R.id.scrollView_content);
        // The incoming content starts fully transparent so it does not flash before the animation
        // runs.
        newContent.setAlpha(0.0F);
        addViewToGroup(newView);
        Property<View, Float> property = View.ALPHA;
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(oldContent, property, new float[]{1.0F, 0.0F});
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(newContent, property, new float[]{0.0F, 1.0F});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeOut, fadeIn);
        // When the fade ends, this listener removes oldView and starts the next queued animation.
        animatorSet.addListener(new SwapEndListener(this, oldView, newView));
        enqueueAnimation(animatorSet);
        int step = stepParity + 23;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private void enqueueAnimation(AnimatorSet animatorSet) {
        // While another animation is running, this one only waits in the queue; advanceQueue
        // starts it later.
        if (!pendingAnimations.isEmpty()) {
            pendingAnimations.add(animatorSet);
            return;
        }
        stepCounter = (stepParity + 47) % 128;
        // Added before start so the queue head is always the running animation that advanceQueue
        // will remove.
        pendingAnimations.add(animatorSet);
        animatorSet.start();
        int step = stepCounter + 93;
        stepParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    final void clearAnimations() {
        // Drains the queue, cancelling each animation and removing its listeners.
        while (!pendingAnimations.isEmpty()) {
            AnimatorSet animatorSet = pendingAnimations.poll();
            if (animatorSet != null) {
                int step = stepParity + 57;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    animatorSet.cancel();
                    animatorSet.removeAllListeners();
                    throw null;
                }
                animatorSet.cancel();
                animatorSet.removeAllListeners();
            }
            stepParity = (stepCounter + 63) % 128;
        }
    }

    private static Object advanceQueue(Object[] args) {
        ChallengeViewManager manager = (ChallengeViewManager) args[0];
        stepParity = (stepCounter + 63) % 128;
        // Removes the animation that just ended, then starts the new head if there is one; that
        // animation stays queued so it is the next to be removed.
        manager.pendingAnimations.poll();
        if (!manager.pendingAnimations.isEmpty()) {
            AnimatorSet animatorSet = manager.pendingAnimations.peek();
            if (animatorSet != null) {
                int step = stepCounter + 1;
                stepParity = step % 128;
                if (step % 2 == 0) {
                    animatorSet.start();
                    int crash = 6 / 0;
                } else {
                    animatorSet.start();
                }
            }
        }
        return null;
    }

    /**
     * Completes a cross-fade started by ChallengeViewManager.animateSwap. When the animation ends, it
     * clears the animation's listeners, removes the outgoing view and advances the manager's animation
     * queue. Once no animation is left and the incoming view is not a loading view, it reports
     * onChallengeReady to the manager's listener.
     */
    private static final class SwapEndListener
        extends AnimatorListenerAdapter
    {
        private static int stepCounter;
        private static int stepParity = 1;
        private ChallengeViewManager challengeViewManager;
        private View oldView;
        private View newView;

        SwapEndListener(ChallengeViewManager manager, View oldView, View newView)
        {
            challengeViewManager = manager;
            this.oldView = oldView;
            this.newView = newView;
        }

        public static Object dispatch(Object[] args, int first, int second, int third)
        {
            // Ignores the three keys and always runs handleAnimationEnd.
            return handleAnimationEnd(args);
        }

        private static Object handleAnimationEnd(Object[] args)
        {
            SwapEndListener endListener = (SwapEndListener) args[0];
            Animator animator = (Animator) args[1];
            int counter = SwapEndListener.stepCounter;
            int overlap = counter & 0x43;
            SwapEndListener.stepParity = (((counter | 0x43) & ~overlap) + (overlap << 1)) % 128;
            // Listeners are cleared first so this animator cannot call back again.
            animator.removeAllListeners();
            endListener.challengeViewManager.removeView(endListener.oldView);
            ChallengeViewManager manager = endListener.challengeViewManager;
            // The keys sum to -2039612160 + 2039612161 = 1, so the manager's dispatch runs advanceQueue,
            // dropping this animation from the head and starting the next.
            ChallengeViewManager.dispatch(new Object[] { manager }, -2039612160, 2039612161, System.identityHashCode(manager));
            // Readiness is reported only after the last queued fade, so a run of quick swaps ends in one
            // callback.
            if (endListener.challengeViewManager.pendingAnimations.isEmpty())
            {
                int parity = SwapEndListener.stepParity;
                int next = ((parity ^ 0xa) + ((parity & 0xa) << 1) - 1) % 128;
                SwapEndListener.stepCounter = next;
                if (!(endListener.newView instanceof LoadingChallengeView))
                {
                    int low = next & 0x21;
                    int combined = next ^ 0x21 | low;
                    SwapEndListener.stepParity = ((low & combined) + (low | combined)) % 128;
                    endListener.challengeViewManager.listener.onChallengeReady();
                    SwapEndListener.stepParity = (SwapEndListener.stepCounter + 103) % 128;
                }
            }
            int step = SwapEndListener.stepCounter + 5;
            SwapEndListener.stepParity = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return null;
        }

        @Override
        public final void onAnimationEnd(Animator animator)
        {
            dispatch(new Object[] { this, animator }, 605552915, -605552915, System.identityHashCode(this));
        }
    }
}
