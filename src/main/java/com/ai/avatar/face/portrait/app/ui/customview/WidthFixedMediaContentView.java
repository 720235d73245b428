/*
 * MediaContentView variant that fills the parent's width and derives each child's height from an
 * aspect ratio. Each create method adds its view at the end of the binding's container, with
 * MATCH_PARENT width and WRAP_CONTENT height. onAspectRatioChanged and applyWah then overwrite the
 * height of whichever of the image, Lottie and player views exist, as reference width divided by
 * the width-to-height ratio. The reference width is this view's own layout width when that is a
 * positive pixel value, otherwise the home_common_section_img_height dimension.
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

import app.media.view.MediaContentView;

import kotlin.math.MathKt;

public final class WidthFixedMediaContentView extends MediaContentView {
    public WidthFixedMediaContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = getBinding().container;
        // MATCH_PARENT width and WRAP_CONTENT height, so the container's height follows the child
        // heights set below.
        view.getLayoutParams().width = -1;
        view.getLayoutParams().height = -2;
    }

    @Override
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        // FIT_CENTER keeps the whole image visible inside the computed height rather than cropping
        // it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        getBinding().container.addView(imageView, -1, new FrameLayout.LayoutParams(-1, -2));
        return imageView;
    }

    @Override
    public final LottieAnimationView createLottieView() {
        LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
        lottieAnimationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        lottieAnimationView.setAdjustViewBounds(true);
        // -1 is Lottie's infinite repeat count, so the animation loops.
        lottieAnimationView.setRepeatCount(-1);
        getBinding().container.addView(lottieAnimationView, -1, new FrameLayout.LayoutParams(-1, -2));
        return lottieAnimationView;
    }

    @Override
    public final PlayerView createPlayerView() {
        PlayerView playerView = new PlayerView(getContext(), null);
        // Mode 0 is the media3 fit mode, so the video is letterboxed inside the given height.
        playerView.setResizeMode(0);
        getBinding().container.addView(playerView, -1, new FrameLayout.LayoutParams(-1, -2));
        return playerView;
    }

    @Override
    public final void onAspectRatioChanged(float f) {
        // A MATCH_PARENT (-1) or WRAP_CONTENT (-2) width is not positive, so those cases fall back
        // to the dimension. Example: a width of 600 px and f = 1.5 give child heights of round(600
        // / 1.5) = 400.
        int refWidth = getLayoutParams().width > 0 ? getLayoutParams().width : getContext().getResources().getDimensionPixelSize(R.dimen.home_common_section_img_height);
        View iv = getIv();
        if (iv != null) {
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = MathKt.roundToInt(refWidth / f);
            }
        }
        View lav = getLav();
        if (lav != null) {
            ViewGroup.LayoutParams layoutParams2 = lav.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.height = MathKt.roundToInt(refWidth / f);
            }
        }
        PlayerView pv = getPv();
        if (pv != null) {
            ViewGroup.LayoutParams layoutParams3 = pv.getLayoutParams();
            if (layoutParams3 != null) {
                layoutParams3.height = MathKt.roundToInt(refWidth / f);
            }
        }
    }

    @Override
    public final void applyWah(Integer[] wah) {
        int dimensionPixelSize = getLayoutParams().width > 0 ? getLayoutParams().width : getContext().getResources().getDimensionPixelSize(R.dimen.home_common_section_img_height);
        try {
            // wah is read as {width, height}. For example, {3, 4} gives a ratio of 0.75, so a 600
            // px reference width yields heights of 800.
            Integer num = wah[0];
            int intValue = num.intValue();
            Integer num2 = wah[1];
            // The cast makes this float division, so 3 / 4 is 0.75 rather than 0.
            float intValue2 = (float) intValue / num2.intValue();
            View iv = getIv();
            if (iv != null) {
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = MathKt.roundToInt(dimensionPixelSize / intValue2);
                }
            }
            View lav = getLav();
            if (lav != null) {
                ViewGroup.LayoutParams layoutParams2 = lav.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.height = MathKt.roundToInt(dimensionPixelSize / intValue2);
                }
            }
            PlayerView pv = getPv();
            if (pv != null) {
                ViewGroup.LayoutParams layoutParams3 = pv.getLayoutParams();
                if (layoutParams3 != null) {
                    layoutParams3.height = MathKt.roundToInt(dimensionPixelSize / intValue2);
                }
            }
        } catch (Exception e) {
            // Unusable size: fall back to a fixed aspect ratio
            View iv2 = getIv();
            ViewGroup.LayoutParams layoutParams4 = iv2 != null ? iv2.getLayoutParams() : null;
            if (layoutParams4 != null) {
                // A null entry or an array shorter than two throws before any height is set, so
                // all three views get the fixed ratio instead; with a 600 px reference width that
                // is round(600 / 0.74) = 811.
                layoutParams4.height = MathKt.roundToInt(dimensionPixelSize / 0.74f);
            }
            View lav2 = getLav();
            ViewGroup.LayoutParams layoutParams5 = lav2 != null ? lav2.getLayoutParams() : null;
            if (layoutParams5 != null) {
                layoutParams5.height = MathKt.roundToInt(dimensionPixelSize / 0.74f);
            }
            PlayerView pv2 = getPv();
            ViewGroup.LayoutParams layoutParams6 = pv2 != null ? pv2.getLayoutParams() : null;
            if (layoutParams6 != null) {
                layoutParams6.height = MathKt.roundToInt(dimensionPixelSize / 0.74f);
            }
        }
    }
}
