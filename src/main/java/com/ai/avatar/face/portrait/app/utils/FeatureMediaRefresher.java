/*
 * A no-argument callback that makes the helper's FeatureMediaView show its placeholder and returns
 * Unit; both kind values do the same. FeatureMediaLoadCallback creates one with kind 1 and passes
 * it to retry.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureMediaRefresher implements Function0 {

    public final int kind;
    public final MediaLoaderHelper helper;

    public FeatureMediaRefresher(MediaLoaderHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MediaLoaderHelper helper = this.helper;
        // component2 is cast to FeatureMediaView on every call, so the helper must hold one there.
        switch (kind) {
            case 0:
                ((FeatureMediaView) helper.component2).showPlaceholder();
                break;
            default:
                ((FeatureMediaView) helper.component2).showPlaceholder();
                break;
        }
        return Unit.INSTANCE;
    }
}
