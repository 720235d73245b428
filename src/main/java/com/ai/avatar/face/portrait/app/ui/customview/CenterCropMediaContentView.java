/*
 * Media content view whose image, Lottie and video children all fill the container and are cropped
 * to it. The constructor stretches the binding's container to match this view. Each factory
 * override builds one child, sets a crop-style scale, appends the child to that container at full
 * size and returns it.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

import app.media.view.MediaContentView;

public final class CenterCropMediaContentView extends MediaContentView {

    public CenterCropMediaContentView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        View adMediaWrapperView = getBinding().container;
        // The container's existing layout params object is edited in place to match-parent on both
        // axes, without a setLayoutParams call.
        ViewGroup.LayoutParams adMediaWrapperViewLayoutParams = adMediaWrapperView.getLayoutParams();
        adMediaWrapperViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        adMediaWrapperViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @NonNull
    @Override
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        // CENTER_CROP keeps the aspect ratio, scales the image until it covers the whole view, and
        // trims the overflow.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index -1 appends the view after any children the container already has.
        getBinding().container.addView(
                imageView,
                -1,
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @NonNull
    @Override
    public final LottieAnimationView createLottieView() {
        LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
        lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // INFINITE makes the animation loop without end once it plays.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        getBinding().container.addView(
                lottieAnimationView,
                -1,
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return lottieAnimationView;
    }

    @NonNull
    @Override
    public final PlayerView createPlayerView() {
        PlayerView playerView = new PlayerView(getContext(), null);
        // RESIZE_MODE_ZOOM keeps the video's aspect ratio and enlarges it to fill the view,
        // cropping the excess, like CENTER_CROP for images.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        getBinding().container.addView(
                playerView,
                -1,
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return playerView;
    }
}
