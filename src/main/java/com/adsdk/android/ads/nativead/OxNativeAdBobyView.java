/*
 * A FrameLayout subclass with no added behaviour that gives the native ad body slot its own type
 * for the container; each constructor passes its arguments straight through.
 */
package com.adsdk.android.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告中内容容器
 */
public class OxNativeAdBobyView  extends FrameLayout {

    public OxNativeAdBobyView(Context context) {
        super(context);
    }

    public OxNativeAdBobyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OxNativeAdBobyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
