/*
 * Banner that starts or stops its auto-play whenever its aggregated visibility changes. Becoming
 * hidden always stops it. Becoming visible starts it unless autoPauseEnabled is set, in which case
 * it stops.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public final class AutoPauseBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    /**
     * Null until the first callback, so the first visibility report is always acted on.
     */
    public Boolean lastVisible = null;
    public boolean autoPauseEnabled = false;

    public AutoPauseBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);

        // A repeated report of the same visibility is ignored.
        if (Boolean.valueOf(isVisible).equals(lastVisible)) return;

        if (isVisible) {
            if (autoPauseEnabled) {
                stop();
            } else {
                start();
            }
        } else {
            stop();
        }
        lastVisible = isVisible;
    }
}
