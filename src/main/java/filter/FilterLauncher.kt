/*
 * Starts the two filter screens. One is the plain filter picker. The other is the result screen
 * for a finished task, whose intent AppNavigator builds from the task's style, category, paths,
 * request id and face counts; the source tag is fixed and the selected gender is added as an
 * extra.
 */
package filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.AppNavigator
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity

/** Opens the AI filter result of a finished task, as its notification (from 6) asks. */
object FilterLauncher {

    /** Opens the filter screen, where a filter is picked from the start. */
    @JvmStatic
    fun start(context: Context) {
        context.startActivity(Intent(context, FilterActivity::class.java))
    }

    /**
     * Opens the result screen for a task. The source is always "from_notice_or_dialog", and the
     * literal null and false arguments are passed to AppNavigator as they stand.
     */
    @JvmStatic
    fun startFilterResult(
        context: Context,
        selectedGender: Int,
        style: String?,
        cateId: String?,
        styleDisplay: String?,
        originPath: String?,
        url: String?,
        requestId: String?,
        cateName: String?,
        faceNum: Int,
        secondFaceNum: Int,
        isFromHotspot: Boolean,
        hotspotSource: String?,
        originalPaths: List<String>,
    ) {
        val intent = AppNavigator.createFilterResultIntent(
            context, style, cateId, styleDisplay, originPath, url, "from_notice_or_dialog", null,
            requestId, cateName, isFromHotspot, hotspotSource, false, faceNum, secondFaceNum, originalPaths
        ).putExtra("selected_gender", selectedGender)
        // A context that is not an Activity, such as the application, has no task to start into,
        // so Android requires FLAG_ACTIVITY_NEW_TASK. Started from an Activity, the screen joins
        // that Activity's task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
