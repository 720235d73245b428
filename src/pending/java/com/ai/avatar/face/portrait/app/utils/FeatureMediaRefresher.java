package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.customview.FeatureMediaView;

/**
 * Both kinds call showPlaceholder, so the result does not depend on kind. The holder must be a
 * FeatureMediaView.
 */
public final class FeatureMediaRefresher implements un.o01z {

    public final int kind;
    public final MediaLoaderHelper helper;

    public FeatureMediaRefresher(MediaLoaderHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object p011() {
        int kind = this.kind;
        MediaLoaderHelper helper = this.helper;
        switch (kind) {
            case 0:
                ((FeatureMediaView) helper.holder).showPlaceholder();
                break;
            default:
                ((FeatureMediaView) helper.holder).showPlaceholder();
                break;
        }
        return gn.m_2.p011;
    }
}
