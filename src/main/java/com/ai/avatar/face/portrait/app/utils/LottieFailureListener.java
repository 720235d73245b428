package com.ai.avatar.face.portrait.app.utils;

import com.airbnb.lottie.LottieListener;

import playback.ImageCallback;

/**
 * Hears a failed Lottie load of a feature media view (MediaLoaderHelper type 3). The source is
 * applied again after a pause (FeatureMediaCoroutine); once the retries are spent the view shows its
 * placeholder (FeatureMediaRefresher), as FeatureMediaLoadCallback does for a missing composition.
 */
public final class LottieFailureListener implements LottieListener<Throwable> {
    public final MediaLoaderHelper helper;
    public final com.bumptech.glide.o03x source;

    public LottieFailureListener(MediaLoaderHelper helper, com.bumptech.glide.o03x source) {
        this.helper = helper;
        this.source = source;
    }

    @Override
    public void onResult(Throwable error) {
        ((ImageCallback) this.helper.component3).retry(new FeatureMediaCoroutine(this.helper, this.source, null, 1), new FeatureMediaRefresher(this.helper, 1));
    }
}
