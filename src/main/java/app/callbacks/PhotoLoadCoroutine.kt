package app.callbacks

import app.animation.BackgroundTaskLambda
import app.viewmodel.faceDetect
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity
import com.ai.avatar.face.portrait.app.utils.SessionCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks each photo in the background, keeps those with exactly one result and reports back on the main thread
suspend fun `PhotoLoadCoroutine`(
    aipicphotoMain: ArrayList<CommonPhotoBean>,
    aging_pass: AgingPassPhotoGuideActivity,
    loadTime: Int
) {
    // An exception on one photo is reported like a missing path, and the remaining photos
    // are still checked.
    try {
        aipicphotoMain.forEach { hmImageData ->
            // 0 reports a checked photo, 1 a missing path or a failed check.
            val mode = try {
                val landmarksUrl = com.bumptech.glide.o06f.p033(aging_pass, hmImageData.imagePath)

                if (landmarksUrl != null) {
                    val picInterpreter =
                        withContext(Dispatchers.IO) { faceDetect(aging_pass, landmarksUrl) }

                    // Only photos whose background check returns exactly one item are kept. Zero or
                    // several items drop the photo.
                    if (picInterpreter.size == 1) {
                        aging_pass.validPhotos.add(hmImageData)
                    }
                    // The path is marked unprocessed whether or not it was kept.
                    (SessionCache.entriesByKey as MutableMap<String, Boolean>)[hmImageData.imagePath] = false
                    0
                } else {
                    1
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                1
            }
            withContext(
                Dispatchers.Main, AgingGuideCoroutine(
                    aging_pass, loadTime, null, mode
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
