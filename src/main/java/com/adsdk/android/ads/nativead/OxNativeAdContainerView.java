/*
 * Lays out a native ad as a FrameLayout that owns eight placeholder slots: title, body, icon,
 * primary media, action, advertiser text, options and star rating. When the view is built from XML
 * through the two- or three-argument constructor, init creates each slot with its resource id and
 * adds it as a child. The one-argument constructor skips init, so every slot field stays null.
 * Getters hand the slots out for filling, while the setters and setTitle only swap the stored
 * reference, and updateLayoutParams resizes and repositions a slot by its margins.
 */
package com.adsdk.android.ads.nativead;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;

import android.view.ViewGroup.MarginLayoutParams;

/**
 * 基础广告View
 *
 * 在Java代码中声明子布局 用来占位
 */
public class OxNativeAdContainerView extends FrameLayout {

    /**
     * All slot fields stay null when the one-argument constructor is used, since only the other
     * two constructors call init.
     */
    public OxAdIconView adIconContainerView;       //图标
    public OxNativeAdTitleView adTitleView;     //标题
    public OxNativeAdBobyView adBodyView;       //内容
    public OxNativeAdPrimaryView adPrimaryView;     //主要素材
    public OxNativeAdActionView adActionView;     //广告行为动作
    public TextView advertiserView;    //广告主
    public FrameLayout optionsContentView; //广告选项区
    public FrameLayout starRatingContentView; //打分区


    /**
     * Does not call init, so no child slots are created and every getter returns null until a
     * setter is used.
     */
    public OxNativeAdContainerView(Context context) {
        super(context);
    }

    public OxNativeAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OxNativeAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Slots are added in this order, so later ones such as options and star rating draw above
     * earlier ones where they overlap; each child is added without params, so FrameLayout gives it
     * MATCH_PARENT in both directions until it is resized.
     */
    private void init() {
        createChildView("adTitleView", R.id.ad_title_container_view);
        createChildView("adBodyView", R.id.ad_body_container_view);
        createChildView("adIconContainerView", R.id.ad_icon_container_view);
        createChildView("adPrimaryView", R.id.ad_primary_view);
        createChildView("adActionView", R.id.ad_action_container_view);
        createChildView("advertiserView", R.id.ad_advertiser_view);
        createChildView("optionsContentView", R.id.ad_options_content);
        createChildView("starRatingContentView", R.id.ad_star_rating);
    }

    /**
     * Each setter only replaces the stored reference; the new view is not added to this layout,
     * and the previous child stays attached.
     */
    public void setAdIconView(OxAdIconView adIconView) {
        this.adIconContainerView = adIconView;
    }

    public void setAdTitleView(OxNativeAdTitleView adTitleView) {
        this.adTitleView = adTitleView;
    }

    public void setAdBodyView(OxNativeAdBobyView adBodyView) {
        this.adBodyView = adBodyView;
    }

    public void setAdPrimaryView(OxNativeAdPrimaryView adPrimaryView) {
        this.adPrimaryView = adPrimaryView;
    }

    public void setAdActionView(OxNativeAdActionView adActionView) {
        this.adActionView = adActionView;
    }

    public void setAdvertiserView(TextView advertiserView) {
        this.advertiserView = advertiserView;
    }

    public void setOptionsContentView(FrameLayout optionsContentView) {
        this.optionsContentView = optionsContentView;
    }

    public void setStarRatingContentView(FrameLayout starRatingContentView) {
        this.starRatingContentView = starRatingContentView;
    }

    public OxAdIconView getAdIconView() {
        return this.adIconContainerView;
    }

    public OxNativeAdTitleView getAdTitleView() {
        return this.adTitleView;
    }

    public OxNativeAdBobyView getAdBodyView() {
        return this.adBodyView;
    }

    public OxNativeAdPrimaryView getAdPrimaryView() {
        return this.adPrimaryView;
    }

    public OxNativeAdActionView getAdActionView() {
        return this.adActionView;
    }

    public TextView getAdvertiserView() {
        return this.advertiserView;
    }
    public FrameLayout getOptionsContentView() {
        return this.optionsContentView;
    }

    public FrameLayout getStarRatingContentView() {
        return this.starRatingContentView;
    }

    /**
     * Stores the view as the title slot and places it by margins from the top-left corner; for
     * example, Rect(10, 20, 110, 70) gives a 100 by 50 px view at left margin 10 and top margin
     * 20. The view is not added here, and the previous title child stays attached.
     */
    public void setTitle(OxNativeAdTitleView logoContent, Rect logoRect) {
        this.adTitleView = logoContent;
        LayoutParams lp = new LayoutParams(logoRect.width(), logoRect.height());
        lp.leftMargin = logoRect.left;
        lp.topMargin = logoRect.top;
        adTitleView.setLayoutParams(lp);
    }

    private void createChildView(String nodeName, int id) {
        // Matches on the slot name; a name not listed creates and adds nothing.
        switch (nodeName) {
            case "adActionView":
                adActionView = new OxNativeAdActionView(getContext());
                // The id is set before addView, so findViewById on this container can locate each
                // slot by its resource id.
                adActionView.setId(id);
                setAdActionView(adActionView);
                addView(adActionView);
                break;
            case "adTitleView":
                adTitleView = new OxNativeAdTitleView(getContext());
                adTitleView.setId(id);
                setAdTitleView(adTitleView);
                addView(adTitleView);
                break;
            case "adBodyView":
                adBodyView = new OxNativeAdBobyView(getContext());
                adBodyView.setId(id);
                setAdBodyView(adBodyView);
                addView(adBodyView);
                break;
            case "adPrimaryView":
                adPrimaryView = new OxNativeAdPrimaryView(getContext());
                adPrimaryView.setId(id);
                setAdPrimaryView(adPrimaryView);
                addView(adPrimaryView);
                break;
            case "adIconContainerView":
                adIconContainerView = new OxAdIconView(getContext());
                adIconContainerView.setId(id);
                setAdIconView(adIconContainerView);
                addView(adIconContainerView);
                break;
            case "advertiserView":
                advertiserView = new TextView(getContext());
                advertiserView.setId(id);
                setAdvertiserView(advertiserView);
                addView(advertiserView);
                break;
            case "optionsContentView":
                optionsContentView = new FrameLayout(getContext());
                optionsContentView.setId(id);
                setOptionsContentView(optionsContentView);
                addView(optionsContentView);
                break;
            case "starRatingContentView":
                starRatingContentView = new FrameLayout(getContext());
                starRatingContentView.setId(id);
                setStarRatingContentView(starRatingContentView);
                addView(starRatingContentView);
                break;
        }
    }

    /**
     * A null view is ignored. Otherwise its layout params must be MarginLayoutParams, or the cast
     * throws ClassCastException. They are set back on the view so the change triggers a new
     * layout.
     */
    public void updateLayoutParams(View view , int width , int height , int left , int top , int right , int bottom){
        if (view == null ){
            return;
        }

        // Children added by init carry FrameLayout.LayoutParams, which extend MarginLayoutParams,
        // so the cast holds for them.
        MarginLayoutParams param = (MarginLayoutParams) view.getLayoutParams();
        // Width and height take pixel values or the MATCH_PARENT and WRAP_CONTENT constants; the
        // margins are in pixels.
        param.width = width;
        param.height = height;
        param.setMargins(left , top , right ,bottom);
        view.setLayoutParams(param);
    }
}
