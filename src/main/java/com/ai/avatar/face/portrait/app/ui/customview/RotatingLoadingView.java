/*
 * Shows an image that spins only while it can be seen. The rotation animator is created lazily on
 * first use. Every attach, detach and visibility callback ends in updateAnimation, which starts or
 * resumes the animator only when the view is attached and both the view and its window are
 * VISIBLE; otherwise it cancels the animator and resets the rotation to zero.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.tasks4.TaskRunner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class RotatingLoadingView extends AppCompatImageView {
    public static final int DEFAULT_FLAGS = 0;

    public final Object rotateAnimatorHolder;

    public RotatingLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAGS);

        // LazyThreadSafetyMode.NONE builds the animator on first access without locking, so it
        // must be touched from one thread only, the UI thread that runs these view callbacks.
        rotateAnimatorHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskRunner(13, this));
        // A drawable given in XML is kept; only a view without one gets the built-in default
        // image.
        if (this.getDrawable() == null) {
            this.setImageResource(2131231366);
        }
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    private final ObjectAnimator getRotateAnimator() {
        Object value = ((Lazy) rotateAnimatorHolder).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ObjectAnimator) value;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling and zeroing the rotation before super means a re-attached view starts upright
        // instead of at a leftover angle.
        if (getRotateAnimator().isStarted()) {
            getRotateAnimator().cancel();
        }

        this.setRotation(0.0F);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        this.updateAnimation();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.updateAnimation();
    }

    /**
     * start is used for a fresh or cancelled animator and resume only for one that is started but
     * paused, so after a cancel the next visible state spins again from the animator's beginning.
     */
    public final void updateAnimation() {
        if (this.isAttachedToWindow() && this.getVisibility() == View.VISIBLE && this.getWindowVisibility() == View.VISIBLE) {
            if (!getRotateAnimator().isStarted()) {
                getRotateAnimator().start();
            } else if (getRotateAnimator().isPaused()) {
                getRotateAnimator().resume();
            }
        } else {
            if (getRotateAnimator().isStarted()) {
                getRotateAnimator().cancel();
            }

            this.setRotation(0.0F);

        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.updateAnimation();
    }
}
