/*
 * Sweeps a light band across the text of a text view. startShimmer builds a LinearGradient from
 * the view's size and colors and runs an endless animator from minus the band width to the view
 * width. onDraw swaps that gradient into the text paint, shifted by translateX, and restores the
 * previous shader after drawing. Changes of size or highlight color drop the cached gradient and,
 * while shimmerActive is set, restart through startShimmer; stopShimmer, which also runs on
 * detach, ends the effect.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import animators.ShimmerUpdateListener;


import kotlin.jvm.internal.Intrinsics;

public final class ShimmerTextView extends AppCompatTextView {
    public static final int DEFAULT_FLAGS = 0;

    public LinearGradient shimmerGradient;
    public final Matrix gradientMatrix = new Matrix();
    public ValueAnimator shimmerAnimator;
    public boolean shimmerActive;
    public float translateX;
    /**
     * These fields record what the current gradient was built from, so startShimmer rebuilds it
     * only when one of them has changed.
     */
    public float gradientWidth;
    public float gradientHeight;
    public int cachedTextColor;
    public int cachedHighlightColor;

    public int highlightColor = -1;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAGS);
    }

    /**
     * Mixes each ARGB channel as 55% base plus 45% highlight, truncated to an int. Example: red
     * 200 against red 0 gives 110.
     */
    public static int blendColors(int baseColor, int highlight) {
        return Color.argb((int) (((float) Color.alpha(baseColor)) * 0.55F + ((float) Color.alpha(highlight)) * 0.45F), (int) (((float) Color.red(baseColor)) * 0.55F + ((float) Color.red(highlight)) * 0.45F), (int) (((float) Color.green(baseColor)) * 0.55F + ((float) Color.green(highlight)) * 0.45F), (int) (((float) Color.blue(baseColor)) * 0.55F + ((float) Color.blue(highlight)) * 0.45F));
    }

    @Override
    public final void onDetachedFromWindow() {
        this.stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The paint's shader is saved and restored after super.onDraw, so the gradient affects
        // only this draw pass.
        Shader originalShader = getPaint().getShader();
        Shader gradient = shimmerGradient;
        if (gradient != null) {
            float baseTranslate = translateX;

            // Only the horizontal offset moves: the band is built from x 0, so translateX is where
            // its left edge lands.
            gradientMatrix.setTranslate(baseTranslate, 0.0F);
            gradient.setLocalMatrix(gradientMatrix);
            getPaint().setShader(gradient);
        }

        super.onDraw(canvas);
        getPaint().setShader(originalShader);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change invalidates the gradient, and an active shimmer restarts so that the
        // band and the animator's range follow the new size.
        if (w != oldw || h != oldh) {
            this.shimmerGradient = null;
            if (this.shimmerActive) {
                this.startShimmer();
            }
        }

    }

    public final void startShimmer() {
        this.shimmerActive = true;
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            // The band is 45% of the width and slants down to 35% of the height: at 400 by 100
            // pixels the gradient runs from (0, 0) to (180, 35) and the animator from -180 to 400.
            // Both end stops are the text color, so with CLAMP everything outside the band draws
            // as plain text.
            if (this.shimmerGradient == null || this.gradientWidth != (float) this.getWidth() * 0.45F || this.gradientHeight != (float) this.getHeight() || this.cachedTextColor != this.getCurrentTextColor() || this.cachedHighlightColor != this.highlightColor) {
                this.gradientWidth = (float) this.getWidth() * 0.45F;
                this.gradientHeight = (float) this.getHeight();
                this.cachedTextColor = this.getCurrentTextColor();
                this.cachedHighlightColor = this.highlightColor;
                this.shimmerGradient = new LinearGradient(0.0F, 0.0F, this.gradientWidth, this.gradientHeight * 0.35F, new int[]{this.cachedTextColor, blendColors(this.cachedTextColor, this.cachedHighlightColor), this.cachedHighlightColor, blendColors(this.cachedTextColor, this.cachedHighlightColor), this.cachedTextColor}, new float[]{0.0F, 0.34F, 0.5F, 0.66F, 1.0F}, Shader.TileMode.CLAMP);
            }

            if (this.shimmerAnimator != null) {
                ValueAnimator running = this.shimmerAnimator;

                // A running sweep keeps its phase, but its range follows the current width.
                if (running.isRunning()) {
                    running.setFloatValues(-this.gradientWidth, (float) this.getWidth());
                    return;
                }
            }

            float startX = -this.gradientWidth;
            float endX = (float) this.getWidth();

            // A stopped old animator is cancelled before its replacement starts, so two animators
            // never drive the view at once.
            if (this.shimmerAnimator != null) {
                ValueAnimator previous = this.shimmerAnimator;

                previous.cancel();
            }

            ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
            animator.setDuration(1600L);
            animator.setRepeatCount(-1);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ShimmerUpdateListener(5, this));
            animator.start();
            this.shimmerAnimator = animator;

        } else {
            // not laid out yet; retry once the view has a size
            this.post(() -> { if (this.shimmerActive) { this.startShimmer(); } });
        }
    }

    /**
     * Clearing shimmerActive also keeps a pending posted retry from restarting the effect. The
     * shader is then removed and the view redrawn as plain text.
     */
    public final void stopShimmer() {
        this.shimmerActive = false;
        ValueAnimator animator = this.shimmerAnimator;

        if (animator != null) {
            animator = this.shimmerAnimator;

            animator.cancel();
        }

        this.shimmerAnimator = null;
        this.translateX = 0.0F;
        this.getPaint().setShader(null);
        this.invalidate();
    }

    /**
     * A repeated color is ignored. A new one forces the gradient to be rebuilt, while a running
     * animator only has its range refreshed.
     */
    public final void setShimmerHighlightColor(int color) {
        if (this.highlightColor != color) {
            this.highlightColor = color;
            this.shimmerGradient = null;
            if (this.shimmerActive) {
                this.startShimmer();
            }
        }

    }
}
