/*
 * MediaContentView variant in which the container and every created child use WRAP_CONTENT in both
 * directions, so the view takes the media's own size. Each create method adds its view at the end
 * of the binding's container. The Lottie view loops indefinitely (repeat count -1), and the player
 * uses media3 resize mode 0, which is fit. No scale type is set on the image view, so it keeps the
 * ImageView default.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

import app.media.view.MediaContentView;

public final class WrapContentMediaContentView extends MediaContentView {
    public WrapContentMediaContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = getBinding().container;
        view.getLayoutParams().width = -2;
        view.getLayoutParams().height = -2;
    }

    @Override
    public final ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        getBinding().container.addView(imageView, -1, new FrameLayout.LayoutParams(-2, -2));
        return imageView;
    }

    @Override
    public final LottieAnimationView createLottieView() {
        LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
        lottieAnimationView.setRepeatCount(-1);
        getBinding().container.addView(lottieAnimationView, -1, new FrameLayout.LayoutParams(-2, -2));
        return lottieAnimationView;
    }

    @Override
    public final PlayerView createPlayerView() {
        PlayerView playerView = new PlayerView(getContext(), null);
        playerView.setResizeMode(0);
        getBinding().container.addView(playerView, -1, new FrameLayout.LayoutParams(-2, -2));
        return playerView;
    }
}
