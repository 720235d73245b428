package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity;

/**
 * Opens the detail page of one filter style (from the home lists). The extras are the ones
 * FilterDetailActivity reads. showList is passed by the home list but the detail page reads no
 * such value; mask is the callers' default-argument mask, whose values they pass already, so it is
 * not read either.
 */
public final class FilterDetailLauncher {
    private FilterDetailLauncher() {
    }

    public static void start(Context context, String styleId, String cateId, String styleDisplay, boolean isFromHotspot,
                             String hotspotSource, String cateName, boolean fromDeeplink, boolean showList, int mask) {
        Intent intent = new Intent(context, FilterDetailActivity.class)
                .putExtra("filter_sty_id", styleId)
                .putExtra("filter_cate_id", cateId)
                .putExtra("filter_sty_display", styleDisplay)
                .putExtra("filter_cate_name", cateName)
                .putExtra("is_from_hotspot", isFromHotspot)
                .putExtra("hotspot_source", hotspotSource)
                .putExtra("from_deeplink", fromDeeplink);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
