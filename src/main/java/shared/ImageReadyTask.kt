package shared

import app.callbacks.BaseImagePickActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Back on the main thread after a gallery pick was copied to the capture path: the copy goes on the
 * same way as a camera photo, through processSelectedImage. Only caseIndex 7 is launched.
 */
class ImageReadyTask(
    @JvmField val activity: BaseImagePickActivity<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        BaseImagePickActivity.processSelectedImage(activity, activity.capturedPath)
        return Unit
    }
}
