package launcher;

import android.app.Activity;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterUploadTwoImgActivity;

/** Opens the two-photo upload page of a filter style that needs two images (from its detail or result page). */
public final class FilterUploadLauncher {
    private FilterUploadLauncher() {
    }

    public static void start(Activity activity, String styleId, String cateId, String styleDisplay, String cateName,
                             boolean isFromHotspot, String hotspotSource) {
        activity.startActivity(new Intent(activity, FilterUploadTwoImgActivity.class)
                .putExtra("filter_sty_id", styleId)
                .putExtra("filter_cate_id", cateId)
                .putExtra("filter_sty_display", styleDisplay)
                .putExtra("filter_cate_name", cateName)
                .putExtra("is_from_hotspot", isFromHotspot)
                .putExtra("hotspot_source", hotspotSource));
    }
}
