package com.google.android.material.datepicker;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The app's smooth scroller for its lists, chosen by kind. The lists that jump to a section
 * (kinds 1 and 2) bring the target item to the start; the tab strip (kind 4) only scrolls as far
 * as needed to show the target.
 */
public final class k_2 extends LinearSmoothScroller {
    public final int kind;

    public k_2(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return kind == 4 ? super.getVerticalSnapPreference() : SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return kind == 4 ? super.getHorizontalSnapPreference() : SNAP_TO_START;
    }
}
