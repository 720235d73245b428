package tasks

import app.callbacks.BaseImagePickActivity
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean
import com.ai.avatar.face.portrait.app.model.RefaceResultBean
import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread steps that the worker branches of AppCoroutineTask hand their results to, chosen by
 * caseIndex: 15 shows a finished reface result, 21 imports the copied aging photos, 22 hands a picked and compressed image to its screen.
 * The completion before the index is always null and is not kept.
 */
class MainThreadTask(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            15 -> (firstArg as RefaceGenerateActivity).showResult(secondArg as RefaceResultBean)
            21 -> (firstArg as AgingPassPhotoGuideActivity).importPhotos(secondArg as ArrayList<CommonPhotoBean>)
            22 -> (firstArg as BaseImagePickActivity<*>).onPhotoAdded(secondArg as String?, null)
        }
        return Unit
    }
}
