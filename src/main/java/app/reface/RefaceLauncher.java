package app.reface;

import android.app.Activity;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;

/**
 * Starts the face-swap job screen for one style with the faces already chosen (from the face pickers, and again
 * after a failed job). from says where it was opened; mask is the callers' default-argument mask, whose values
 * they pass already, so it is not read.
 */
public final class RefaceLauncher {
    private RefaceLauncher() {
    }

    public static void start(Activity activity, int from, String cateId, String cateName, String styleId, boolean isMore,
                             boolean isFromHotspot, String hotspotSource, int mask) {
        activity.startActivity(new Intent(activity, RefaceGenerateActivity.class)
                .putExtra("from", from)
                .putExtra("face_cate_id", cateId)
                .putExtra("face_cate_name", cateName)
                .putExtra("face_sty_id", styleId)
                .putExtra("is_more", isMore)
                .putExtra("is_from_hotspot", isFromHotspot)
                .putExtra("hotspot_source", hotspotSource));
    }
}
