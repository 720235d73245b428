package app.callbacks;

import android.animation.Animator;

import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;

/**
 * Animator listener that routes on from the splash screen when the animation ends
 * without having been cancelled, then clears the activity's animator reference.
 */
public final class SplashAnimatorListener implements Animator.AnimatorListener {

    /** Outer activity reference. */
    public final SplashActivity activity;

    /** Set by onAnimationCancel() and read by onAnimationEnd(). */
    public boolean cancelled;

    public SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A cancel is followed by an end callback, so the flag stops a cancelled animation from
        // routing.
        if (!cancelled) {
            SplashActivity.onSplashFinished(activity);
        }
        SplashActivity splashActivity = activity;
        // Cleared in both cases, so the activity never keeps a finished animator.
        splashActivity.animator = null;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Reset on each start, so an earlier cancel does not block a later run.
        cancelled = false;
    }
}
