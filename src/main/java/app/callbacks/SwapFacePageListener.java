/*
 * Keeps SwapFaceActivity in step with the ViewPager2 page. Each selection stores the position, and
 * a position inside the style list also sets faceStyleId to that item's style id.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ai.avatar.face.portrait.app.model.RefaceSubBean;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;

import java.util.List;

public final class SwapFacePageListener extends ViewPager2.OnPageChangeCallback {

    public final SwapFaceActivity activity;
    public final List styleList;

    public SwapFacePageListener(SwapFaceActivity activity, List list) {
        this.activity = activity;
        this.styleList = list;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        SwapFaceActivity activity = this.activity;
        // Stored even for a position outside the list, in which case faceStyleId keeps its
        // previous value.
        activity.selectedIndex = position;
        if (position >= 0 && position < this.styleList.size()) {
            activity.faceStyleId = ((RefaceSubBean) this.styleList.get(position)).getSty_id();
            android.support.v4.media.session.o02z.t(null, "swap_style_reface_1person_page_show");
        }
    }
}
