package com.google.android.material.datepicker;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The smooth scroller the app's lists use to bring a position into view (style picker, filter tabs, try-more tabs);
 * [kind] is the caller's mode. It scrolls with LinearSmoothScroller's own speed and snapping.
 */
public class k_2 extends LinearSmoothScroller {
    public final int kind;

    public k_2(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
