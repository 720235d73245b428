/*
 * Loads original paths and face counts on the IO dispatcher, then assigns both fields back on
 * whatever context called run.
 */
package app.video.callback

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程加载原图路径与人脸数，并写回 Activity
 */
class ResultPathLoadTask(
    private val activity: VideoResultActivity,
    private val filePath: String
) {
    suspend fun run() {
        val pair = withContext(Dispatchers.IO) {
            VideoResultActivity.loadOriginalPaths(activity, filePath)
        }
        activity.originalPaths = pair.paths
        activity.faceNums = pair.faceNums
    }
}
