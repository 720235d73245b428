/*
 * A FrameLayout subclass with no behaviour of its own that gives the native ad icon slot a
 * distinct type; every constructor passes straight to FrameLayout.
 */
package com.adsdk.android.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告中图片容器
 */
public class OxAdIconView extends FrameLayout {


    public OxAdIconView(Context context) {
        super(context);
    }

    public OxAdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OxAdIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
