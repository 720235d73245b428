/*
 * A Lottie composition listener bound to a MediaLoaderHelper and a media source. A non-null
 * composition clears the helper's FeatureMediaView. A null one calls the helper's ImageCallback
 * retry with a FeatureMediaCoroutine that applies the source again and a FeatureMediaRefresher
 * that shows the placeholder.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;
import playback.ImageCallback;

public final class FeatureMediaLoadCallback implements com.airbnb.lottie.LottieOnCompositionLoadedListener {
    public final MediaLoaderHelper loader;
    public final com.bumptech.glide.o03x source;

    public FeatureMediaLoadCallback(MediaLoaderHelper loader, com.bumptech.glide.o03x source) {
        this.loader = loader;
        this.source = source;
    }

    @Override
    public final void onCompositionLoaded(com.airbnb.lottie.LottieComposition error) {
        if (error != null) {
            ((FeatureMediaView) this.loader.component2).clearMedia();
        } else {
            ((ImageCallback) this.loader.component3).retry(new FeatureMediaCoroutine(this.loader, this.source, null, 1), new FeatureMediaRefresher(this.loader, 1));
        }
    }
}
