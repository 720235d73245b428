/*
 * Applies a target visibility to a view once its animation ends, keeping the parent's layout
 * suppressed while the animation runs. The constructor captures the current parent and suppresses
 * its layout. A forward end or a pause applies the target visibility unless the animation was
 * cancelled and releases suppression, while a resume or reverse start shows the view again. The
 * listener removes itself from the callback when the transition starts or detaches.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import layout.ViewGroupUtils;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements TransitionListener {
    public boolean canceled = false;
    public final boolean layoutSuppressible;
    public final ViewGroup parent;
    public boolean suppressed;
    public final View view;
    public final int visibility;

    public VisibilityAnimatorListener(int visibility, View view) {
        this.view = view;
        this.visibility = visibility;
        // The parent is read once here; a view with no parent leaves it null, and suppression is
        // then skipped.
        this.parent = (ViewGroup) view.getParent();
        this.layoutSuppressible = true;
        setSuppressed(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only records the cancel; the end callbacks then skip the visibility change but still
        // release suppression.
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            View view = this.view;
            ErrorHint.setTransitionVisibility(this.visibility, view);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setSuppressed(false);
    }

    @Override
    public final void onTransitionPause() {
        setSuppressed(false);
        if (!this.canceled) {
            View view = this.view;
            ErrorHint.setTransitionVisibility(this.visibility, view);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onTransitionResume() {
        setSuppressed(true);
        if (!this.canceled) {
            // 0 is View.VISIBLE, so the view shows while the animation runs again.
            ErrorHint.setTransitionVisibility(0, this.view);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onTransitionEnd(AvatarTaskCallback avatarTaskCallback) {
    }

    @Override
    public final void onTransitionStart(AvatarTaskCallback avatarTaskCallback) {
        avatarTaskCallback.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(AvatarTaskCallback avatarTaskCallback) {
    }

    @Override
    public final void onTransitionUnsupported(AvatarTaskCallback avatarTaskCallback) {
        throw null;
    }

    @Override
    public final void onTransitionDetach(AvatarTaskCallback avatarTaskCallback) {
        avatarTaskCallback.removeListener(this);
    }

    public final void setSuppressed(boolean z) {
        ViewGroup viewGroup;
        // Acts only on a real change with a known parent, so repeated calls with the same value
        // are harmless.
        if (this.layoutSuppressible && this.suppressed != z && (viewGroup = this.parent) != null) {
            this.suppressed = z;
            ViewGroupUtils.suppressLayout(viewGroup, z);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // A reverse start shows the view and redraws the parent so the view appears at once.
        if (z) {
            ErrorHint.setTransitionVisibility(0, this.view);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A forward end repeats the work of onAnimationEnd(Animator); a reverse end does nothing
        // here.
        if (!z) {
            if (!this.canceled) {
                View view = this.view;
                ErrorHint.setTransitionVisibility(this.visibility, view);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            setSuppressed(false);
        }
    }
}
