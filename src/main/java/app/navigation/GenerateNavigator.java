package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterGenerateActivity;

/**
 * Opens FilterGenerateActivity for one filter style with one or two photos, under the extra names that the
 * generate screen reads. mask is the callers' default-argument mask: the values it marks are passed as the
 * defaults (null, 0) already, so it is not read.
 */
public final class GenerateNavigator {
    private GenerateNavigator() {
    }

    public static void start(Activity activity, int from, String style, String cateId, String styleDisplay, String filePath,
                             String cateName, boolean isFromHotspot, String hotspotSource, String demoResultUrl, int faceNum,
                             String secondFilePath, int secondFaceNum, String retrySourceRequestId, int mask) {
        activity.startActivity(new Intent(activity, FilterGenerateActivity.class)
                .putExtra("from", from)
                .putExtra("style", style)
                .putExtra("cateId", cateId)
                .putExtra("styleDisplay", styleDisplay)
                .putExtra("filePath", filePath)
                .putExtra("filter_cate_name", cateName)
                .putExtra("is_from_hotspot", isFromHotspot)
                .putExtra("hotspot_source", hotspotSource)
                .putExtra("filter_demo_result_url", demoResultUrl)
                .putExtra("extra_face_num", faceNum)
                .putExtra("extra_second_file_path", secondFilePath)
                .putExtra("extra_second_face_num", secondFaceNum)
                .putExtra("extra_retry_source_request_id", retrySourceRequestId));
    }

    /** start with one photo and no retry source, as the filter result screen starts a new filter. */
    public static void startFilter(Activity activity, int from, String style, String cateId, String styleDisplay, String filePath,
                                   String cateName, boolean isFromHotspot, String hotspotSource, String demoResultUrl, int faceNum) {
        start(activity, from, style, cateId, styleDisplay, filePath, cateName, isFromHotspot, hotspotSource, demoResultUrl, faceNum,
                null, 0, null, 0);
    }
}
