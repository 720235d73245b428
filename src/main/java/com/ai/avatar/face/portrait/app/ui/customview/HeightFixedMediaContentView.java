/*
 * Media view that keeps a fixed height and sizes its image, Lottie or video child to a width of
 * height times an aspect ratio. The constructor makes the container wrap its width and fill its
 * height. The create methods add each child with the same wrap-width, match-height params.
 * onAspectRatioChanged and applyWah then overwrite the width of each child that is present, using
 * a ratio.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.ai.avatar.face.portrait.app.R;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.math.MathKt;

import app.media.view.MediaContentView;

public final class HeightFixedMediaContentView extends MediaContentView {
    public HeightFixedMediaContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View vIvRoot = getBinding().container;
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
        vIvRoot.getLayoutParams().width = -2;
        vIvRoot.getLayoutParams().height = -1;
    }

    @Override
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Index -1 appends the view after any existing children of the container.
        getBinding().container.addView(imageView, -1, new FrameLayout.LayoutParams(-2, -1));
        return imageView;
    }

    @Override
    public final LottieAnimationView createLottieView() {
        LottieAnimationView animationView = new LottieAnimationView(getContext());
        animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        animationView.setAdjustViewBounds(true);
        // A repeat count of -1 makes the animation repeat without end.
        animationView.setRepeatCount(-1);
        getBinding().container.addView(animationView, -1, new FrameLayout.LayoutParams(-2, -1));
        return animationView;
    }

    @Override
    public final PlayerView createPlayerView() {
        PlayerView playerView = new PlayerView(getContext(), null);
        // Resize mode 0 is the fit mode, which keeps the video's aspect ratio inside the player's
        // bounds.
        playerView.setResizeMode(0);
        getBinding().container.addView(playerView, -1, new FrameLayout.LayoutParams(-2, -1));
        return playerView;
    }

    @Override
    public final void onAspectRatioChanged(float aspectRatio) {
        // Uses this view's own height when it is an exact pixel size; WRAP_CONTENT and
        // MATCH_PARENT are negative, so they fall back to the dimension resource. The view must
        // already have layout params, or getLayoutParams() is null. For example, a height of 300
        // and a ratio of 0.75 give a width of 225.
        int fixedHeight = getLayoutParams().height > 0
                ? getLayoutParams().height
                : getContext().getResources().getDimensionPixelSize(R.dimen.home_common_section_img_height);
        // Each of the three children is optional; only those already created and holding params
        // get the new width, and a missing one is skipped.
        View targetView = getIv();
        if (targetView != null) {
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            if (params != null) {
                params.width = MathKt.roundToInt(fixedHeight * aspectRatio);
            }
        }

        View lottieView = getLav();
        if (lottieView != null) {
            ViewGroup.LayoutParams params = lottieView.getLayoutParams();
            if (params != null) {
                params.width = MathKt.roundToInt(fixedHeight * aspectRatio);
            }
        }

        View videoView = getPv();
        if (videoView != null) {
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            if (params != null) {
                params.width = MathKt.roundToInt(fixedHeight * aspectRatio);
            }
        }
    }

    @Override
    public final void applyWah(Integer[] wah) {
        int defaultHeight = getLayoutParams().height > 0
                ? getLayoutParams().height
                : getContext().getResources().getDimensionPixelSize(R.dimen.home_common_section_img_height);

        float wahAspect;
        try {
            // The ratio is wah[0] over wah[1] in float division; {720, 1280} with a height of 300
            // gives 0.5625 * 300 = 168.75, which rounds to 169.
            wahAspect = wah[0].intValue() / (float) wah[1].intValue();
            View imageView = getIv();
            if (imageView != null) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null) {
                    params.width = MathKt.roundToInt(defaultHeight * wahAspect);
                }
            }
            View lottieView = getLav();
            if (lottieView != null) {
                ViewGroup.LayoutParams params = lottieView.getLayoutParams();
                if (params != null) {
                    params.width = MathKt.roundToInt(defaultHeight * wahAspect);
                }
            }
            View videoView = getPv();
            if (videoView != null) {
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                if (params != null) {
                    params.width = MathKt.roundToInt(defaultHeight * wahAspect);
                }
            }
        } catch (Exception ignored) {
            // Fall back to a fixed width-to-height ratio when the size array is unusable
            View imageView = getIv();
            // A null array, fewer than two entries or a null entry throws before any width is set,
            // and 0 over 0 yields NaN, which roundToInt rejects with an exception. In each of
            // these cases every present child gets height * 0.74; for example, 300 * 0.74 = 222.
            if (imageView != null) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null) {
                    params.width = MathKt.roundToInt(defaultHeight * 0.74F);
                }
            }
            View lottieView = getLav();
            if (lottieView != null) {
                ViewGroup.LayoutParams params = lottieView.getLayoutParams();
                if (params != null) {
                    params.width = MathKt.roundToInt(defaultHeight * 0.74F);
                }
            }
            View videoView = getPv();
            if (videoView != null) {
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                if (params != null) {
                    params.width = MathKt.roundToInt(defaultHeight * 0.74F);
                }
            }
        }
    }
}
