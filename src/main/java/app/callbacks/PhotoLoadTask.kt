package app.callbacks

import com.ai.avatar.face.portrait.app.model.CommonPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The aging guide's photo check (the function PhotoLoadCoroutine) as the coroutine body that
 * AgingPassPhotoGuideActivity launches; the completion is the launcher's form, always null.
 */
class PhotoLoadCoroutine(
    private val photos: ArrayList<CommonPhotoBean>,
    private val activity: AgingPassPhotoGuideActivity,
    private val loadTime: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PhotoLoadCoroutine(photos, activity, loadTime)
    }
}
