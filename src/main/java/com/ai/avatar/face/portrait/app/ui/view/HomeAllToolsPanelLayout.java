/*
 * Linear layout whose measured height is forced to about 80.5% of the space it can use, so the
 * tools panel fills a fixed share of it.
 */
package com.ai.avatar.face.portrait.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.math.MathKt;

public final class HomeAllToolsPanelLayout extends LinearLayout {
    public HomeAllToolsPanelLayout(Context context, AttributeSet attRS){
        super(context, attRS);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) (layoutParams instanceof ViewGroup.MarginLayoutParams ? layoutParams : null);
        int bottomMargin = 0;
        // A negative bottom margin is treated as zero.
        int margin = marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0;
        if (margin >= 0) {
            bottomMargin = margin;
        }
        // the panel takes a fixed fraction of the available height
        int availableHeight = (mode != 0 ? size + bottomMargin : getResources().getDisplayMetrics().heightPixels);
        int roundToInt = MathKt.roundToInt(availableHeight * 0.8054187f);
        if (mode != 0) {
            // Never taller than the space offered. With 1000 px offered and a 50 px margin, 1050 ×
            // 0.8054187 rounds to 846, which is under the cap. An UNSPECIFIED spec on a 2000 px
            // display gives 1611 with no cap.
            roundToInt = Math.min(roundToInt, size);
        }
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(roundToInt, View.MeasureSpec.EXACTLY));
    }
}
