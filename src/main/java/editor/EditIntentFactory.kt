package editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity

/**
 * The intent that opens the result editor on one image of a result screen: the image path, the
 * request id of that result, the request id of the whole task, the page index within the result
 * screen, and the page and tool that the editor returns to. No image path, no intent.
 */
object EditIntentFactory {

    @JvmStatic
    fun create(
        context: Context,
        originPath: String?,
        requestId: String?,
        mainRequestId: String?,
        selectedIndex: Int,
        rootPage: String,
        rootToolType: Int,
    ): Intent? {
        if (originPath.isNullOrEmpty()) return null
        val intent = Intent(context, ResultEditActivity::class.java)
            .putExtra("extra_origin_path", originPath)
            .putExtra("extra_request_id", requestId)
            .putExtra("extra_main_request_id", mainRequestId.orEmpty())
            .putExtra("extra_selected_index", selectedIndex)
            .putExtra("extra_root_page", rootPage)
            .putExtra("extra_root_tool_type", rootToolType)
        // Starting an activity from a context that is not an Activity requires a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /** [create] under the name that the remove-object result screen calls. */
    @JvmStatic
    fun createEditIntent(
        context: Context,
        originPath: String?,
        requestId: String?,
        mainRequestId: String?,
        selectedIndex: Int,
        rootPage: String,
        rootToolType: Int,
    ): Intent? = create(context, originPath, requestId, mainRequestId, selectedIndex, rootPage, rootToolType)

    /** [create] under the name that the filter result screen calls. */
    @JvmStatic
    fun jumpToEditActivity(
        context: Context,
        originPath: String?,
        requestId: String?,
        mainRequestId: String?,
        selectedIndex: Int,
        rootPage: String,
        rootToolType: Int,
    ): Intent? = create(context, originPath, requestId, mainRequestId, selectedIndex, rootPage, rootToolType)
}
