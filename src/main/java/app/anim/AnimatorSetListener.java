package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;

/**
 * Keeps the continue button's intro animation of the face-swap screens running: when the set
 * ends on its own it starts again, until it is cancelled (the button is disabled) or the screen
 * is finishing. kind names the screen that built it (2 multi-face swap, 3 single-face swap); both
 * loop the same way.
 */
public final class AnimatorSetListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Activity activity;
    public final AnimatorSet animatorSet;
    /** Set by a cancel; the end callback that follows a cancel must not restart the set. */
    public boolean cancelled;

    public AnimatorSetListener(int kind, Activity activity, AnimatorSet animatorSet) {
        this.kind = kind;
        this.activity = activity;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled && !activity.isFinishing() && !activity.isDestroyed()) {
            animatorSet.start();
        }
    }
}
