/*
 * Shows a row of five star images for a rating prompt, with one click listener shared by all the
 * stars. The listener is created in the constructor, and onFinishInflate looks up the stars by id
 * once the XML children exist and gives each star that same instance. setOnStarClickListener
 * stores the outside callback in onStarClickListener.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ai.avatar.face.portrait.app.R;
import com.applovin.mediation.nativeAds.o01z;

import widgets.OnStarClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsStarsView extends LinearLayout {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * These are assigned only in onFinishInflate, so they stay null if the view is built without
     * its XML children.
     */
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public OnStarClickListener onStarClickListener;
    public final o01z starClickListener;

    public RateUsStarsView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAGS);
        // Created once so that all five stars share a single instance; the clicked star reaches it
        // as the View argument of its onClick.
        this.starClickListener = new o01z(16, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // checkNotNullExpressionValue throws if any star id is absent from the inflated children,
        // so the layout must contain all five ids.
        View view = this.findViewById(R.id.iv_star_1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.star1 = (ImageView) view;
        view = this.findViewById(R.id.iv_star_2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.star2 = (ImageView) view;
        view = this.findViewById(R.id.iv_star_3);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.star3 = (ImageView) view;
        view = this.findViewById(R.id.iv_star_4);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.star4 = (ImageView) view;
        view = this.findViewById(R.id.iv_star_5);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.star5 = (ImageView) view;
        ImageView star = this.star1;

        star.setOnClickListener(this.starClickListener);
        star = this.star2;

        star.setOnClickListener(this.starClickListener);
        star = this.star3;

        star.setOnClickListener(this.starClickListener);
        star = this.star4;

        star.setOnClickListener(this.starClickListener);
        star = this.star5;

        star.setOnClickListener(this.starClickListener);
    }

    public final void setOnStarClickListener(OnStarClickListener onStarClickListener) {
        // A null listener is rejected with an exception instead of clearing the callback.
        Intrinsics.checkNotNullParameter(onStarClickListener, "onStarClickListener");
        this.onStarClickListener = onStarClickListener;
    }
}
