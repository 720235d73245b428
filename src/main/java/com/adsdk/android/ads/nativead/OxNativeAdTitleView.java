/*
 * A FrameLayout subclass with no added behaviour that gives the native ad title slot its own type,
 * which the container creates and setTitle positions; its constructors pass straight through.
 */
package com.adsdk.android.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告标题容器
 */
public class OxNativeAdTitleView extends FrameLayout {


    public OxNativeAdTitleView(Context context) {
        super(context);
    }

    public OxNativeAdTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OxNativeAdTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
