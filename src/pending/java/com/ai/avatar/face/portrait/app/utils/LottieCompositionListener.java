package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import kotlin.Unit;
import playback.ImageCallback;

/**
 * Hears the Lottie load of a feature media view (MediaLoaderHelper type 3). A loaded composition
 * clears the view's placeholder; a failed load is tried again after a pause, and once the retries
 * are spent the view shows its placeholder, as the video holder does for a failed video.
 */
public final class LottieCompositionListener implements LottieOnCompositionLoadedListener, LottieListener<Throwable> {
    public final MediaLoaderHelper helper;
    public final com.bumptech.glide.o03x source;

    public LottieCompositionListener(MediaLoaderHelper helper, com.bumptech.glide.o03x source) {
        this.helper = helper;
        this.source = source;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        ((FeatureMediaView) this.helper.component2).clearMedia();
    }

    @Override
    public void onResult(Throwable error) {
        MediaLoaderHelper helper = this.helper;
        com.bumptech.glide.o03x source = this.source;
        ((ImageCallback) helper.component3).retry(continuation -> {
            MediaLoaderHelper.applyLottieSource(helper, source);
            return Unit.INSTANCE;
        }, () -> {
            ((FeatureMediaView) helper.component2).showPlaceholder();
            return Unit.INSTANCE;
        });
    }
}
