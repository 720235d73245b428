/*
 * Makes an ImageView visible when the animation it listens to ends, after the adapter's default
 * handling runs. The index only picks between two identical branches.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleOnAnimationEndListener extends AnimatorListenerAdapter {
    public final int index;
    public final ImageView view;

    public VisibleOnAnimationEndListener(ImageView imageView, int i10) {
        this.index = i10;
        this.view = imageView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i10 = this.index;
        ImageView imageView = this.view;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                // 0 is View.VISIBLE. A null animator throws in the check above before the view
                // changes.
                imageView.setVisibility(0);
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                imageView.setVisibility(0);
                break;
        }
    }
}
