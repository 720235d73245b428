package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The outcome of the still image of a feature media view (MediaLoaderHelper type 2, whose third
 * component is the view). Kind 0: the image is shown, so the placeholder goes. Kind 1: it failed,
 * so the placeholder shows.
 */
public final class MediaLoadCallback implements Function0<Unit> {
    public final MediaLoaderHelper helper;
    public final int kind;

    public MediaLoadCallback(MediaLoaderHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        FeatureMediaView view = (FeatureMediaView) this.helper.component3;
        if (this.kind == 0) {
            view.clearMedia();
        } else {
            view.showPlaceholder();
        }
        return Unit.INSTANCE;
    }
}
