/*
 * Keeps a view shown in a scene root's overlay while a transition animates it, then takes it out
 * afterwards. A reverse start adds the view to the overlay and tags the host view with it. A
 * forward end, or a transition end while the overlay is still active, calls removeOverlay to clear
 * both. Pause and resume take the view out and put it back, and the listener unregisters itself
 * from the callback when the transition starts or detaches.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ai.avatar.face.portrait.app.R;

import overlay.OverlayHelper;

public final class OverlayRemoveListener extends AnimatorListenerAdapter implements TransitionListener {
    public final View hostView;
    /**
     * Starts true, so a transition end before any animator event still runs removeOverlay.
     */
    public boolean overlayActive = true;
    public final ViewGroup sceneRoot;
    public final TransitionAnimator transition;
    public final View transitioningView;

    public OverlayRemoveListener(TransitionAnimator transition, ViewGroup viewGroup, View view, View view2) {
        this.transition = transition;
        this.sceneRoot = viewGroup;
        this.transitioningView = view;
        this.hostView = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        this.sceneRoot.getOverlay().remove(this.transitioningView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = this.transitioningView;
        // A view that gained a parent while paused cannot go back into the overlay, so the
        // transition is cancelled instead.
        if (view.getParent() == null) {
            OverlayHelper.addOverlay(this.sceneRoot, view);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public final void onTransitionEnd(AvatarTaskCallback avatarTaskCallback) {
        // The check avoids a second removal after onAnimationEnd has already cleaned up.
        if (this.overlayActive) {
            removeOverlay();
        }
    }

    @Override
    public final void onTransitionPause() {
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
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionDetach(AvatarTaskCallback avatarTaskCallback) {
        avatarTaskCallback.removeListener(this);
    }

    public final void removeOverlay() {
        // Clearing the tag keeps the host from pointing at a view that is no longer in the
        // overlay.
        this.hostView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.transitioningView);
        this.overlayActive = false;
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        if (z) {
            View view = this.hostView;
            View view2 = this.transitioningView;
            view.setTag(R.id.save_overlay_view, view2);
            OverlayHelper.addOverlay(this.sceneRoot, view2);
            this.overlayActive = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (!z) {
            removeOverlay();
        }
    }
}
