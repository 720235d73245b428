/*
 * A blank view whose measured height is the platform's status_bar_height dimension, so it reserves
 * the status bar's space in a layout.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBar extends View {

    public StatusBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The dimension is looked up by name in the android package on every measure; an
        // identifier of 0 means it was not found, and the height falls back to 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        setMeasuredDimension(i, View.MeasureSpec.makeMeasureSpec(identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 1073741824));
    }

}
