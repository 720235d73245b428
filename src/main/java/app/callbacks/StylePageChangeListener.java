/*
 * Tracks the page selected in the style pager of the multi-face swap screen. It copies the
 * position into the activity and, for a position within the style list, stores that style's id. It
 * chooses the single-person or multi-person page label from the style's face count, then reloads
 * the activity's swap faces, face list and add-photo list in that order.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ai.avatar.face.portrait.app.model.RefaceSubBean;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;

import java.util.List;

public final class StylePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MultiSwapFaceActivity activity;
    public final List<RefaceSubBean> styleList;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        MultiSwapFaceActivity multiSwapFaceActivity = this.activity;
        // currentIndex is updated before the range check, so an out-of-range position is still
        // stored even though nothing else changes.
        multiSwapFaceActivity.currentIndex = position;
        if (position >= 0 && (position < this.styleList.size())) {
            multiSwapFaceActivity.faceStyleId = ((RefaceSubBean)this.styleList.get(multiSwapFaceActivity.currentIndex)).getSty_id();
            List<String> list = ((RefaceSubBean)this.styleList.get(this.activity.currentIndex)).getFaceList();
            int i = 0;
            // A null or empty face list sets i to 1 and takes the single-person label. For
            // example, three faces give the persons label, while one face or none gives the
            // 1person label.
            if (list == null || list.isEmpty())
                i = 1;
            if (i != 0) {
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_1person_page_show");
            } else if (list.size() > 1) {
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_persons_page_show");
            } else {
                android.support.v4.media.session.o02z.t(null, "swap_style_reface_1person_page_show");
            }
            // The three refreshes run only for a valid position, after faceStyleId has been
            // updated.
            this.activity.loadSwapFaces();
            this.activity.refreshSwapFaceList();
            this.activity.refreshAddPhotoList();
        }
    }

    public StylePageChangeListener(MultiSwapFaceActivity activity, List<RefaceSubBean> styleList) {
        this.activity = activity;
        this.styleList = styleList;
    }
}
