/*
 * A FrameLayout subclass with no added behaviour that gives the native ad action slot its own type
 * for the container; each constructor passes its arguments straight through.
 */
package com.adsdk.android.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告行为按钮容器
 */
public class OxNativeAdActionView extends FrameLayout {

    public OxNativeAdActionView(Context context) {
        super(context);
    }

    public OxNativeAdActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OxNativeAdActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
