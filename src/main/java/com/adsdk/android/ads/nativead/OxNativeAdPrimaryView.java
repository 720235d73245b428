/*
 * A FrameLayout subclass with no added behaviour that gives the native ad primary media slot its
 * own type. All four constructors pass straight to FrameLayout, and the four-argument form needs
 * API level 21 or higher.
 */
package com.adsdk.android.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告主要素材容器
 */
public class OxNativeAdPrimaryView extends FrameLayout {
    public OxNativeAdPrimaryView(Context context) {
        super(context);
    }

    public OxNativeAdPrimaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OxNativeAdPrimaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OxNativeAdPrimaryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
