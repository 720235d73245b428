package editing

import android.content.Context
import android.graphics.Bitmap
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Steps of the edit screens' coroutine bodies, run through withContext; [kind] picks the step.
 * Kind 22 writes an edited bitmap ([second]) of a remove-object result screen ([first]) as a JPEG
 * into the cache folder "pic" and returns its path (null when it can't be written); kind 23 copies
 * such a file ([second]) into the app's own "Remove Object" folder and returns the new path (null
 * on failure). Kinds 26 and 27 hand a finished value ([second]: the merged mask bitmap, the search
 * result) to the callback in [first] on the caller's dispatcher. The completion is the launchers'
 * form, always null, and is not kept.
 */
class w_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        22 -> AvatarUtils.saveBitmapAsJpeg(
            first as Context,
            second as Bitmap,
            "pic",
            "removeObject_" + System.currentTimeMillis() + ".jpeg"
        )
        23 -> MediaFileUtils.copyToAppFiles(first as Context, "Remove Object", second as String)
        else -> (first as (Any?) -> Any?).invoke(second)
    }
}
