/*
 * Completes a cross-fade started by ChallengeViewManager.animateSwap. When the animation ends, it
 * clears the animation's listeners, removes the outgoing view and advances the manager's animation
 * queue. Once no animation is left and the incoming view is not a loading view, it reports
 * onChallengeReady to the manager's listener.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.adyen.threeds2.internal.ui.view.LoadingChallengeView;

final class ChallengeViewManager$1
  extends AnimatorListenerAdapter
{
  private static int stepCounter;
  private static int stepParity = 1;
  private ChallengeViewManager challengeViewManager;
  private View oldView;
  private View newView;
  
  ChallengeViewManager$1(ChallengeViewManager manager, View oldView, View newView)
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
    ChallengeViewManager$1 endListener = (ChallengeViewManager$1) args[0];
    Animator animator = (Animator) args[1];
    int counter = ChallengeViewManager$1.stepCounter;
    int overlap = counter & 0x43;
    ChallengeViewManager$1.stepParity = (((counter | 0x43) & ~overlap) + (overlap << 1)) % 128;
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
      int parity = ChallengeViewManager$1.stepParity;
      int next = ((parity ^ 0xa) + ((parity & 0xa) << 1) - 1) % 128;
      ChallengeViewManager$1.stepCounter = next;
      if (!(endListener.newView instanceof LoadingChallengeView))
      {
        int low = next & 0x21;
        int combined = next ^ 0x21 | low;
        ChallengeViewManager$1.stepParity = ((low & combined) + (low | combined)) % 128;
        endListener.challengeViewManager.listener.onChallengeReady();
        ChallengeViewManager$1.stepParity = (ChallengeViewManager$1.stepCounter + 103) % 128;
      }
    }
    int step = ChallengeViewManager$1.stepCounter + 5;
    ChallengeViewManager$1.stepParity = step % 128;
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
