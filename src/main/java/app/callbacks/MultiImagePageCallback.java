/*
 * A ViewPager2 page-change callback that passes each newly selected page index to the scale
 * activity's setCurrentPosition, after the base callback runs.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ai.avatar.face.portrait.app.ui.activity.MultiImageScaleActivity;

public final class MultiImagePageCallback extends ViewPager2.OnPageChangeCallback {
    public final MultiImageScaleActivity activity;

    public MultiImagePageCallback(MultiImageScaleActivity multiImageScaleActivity) {
        this.activity = multiImageScaleActivity;
    }

    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        activity.setCurrentPosition(i);
    }
}
