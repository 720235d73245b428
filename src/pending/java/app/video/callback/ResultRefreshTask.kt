/*
 * Refreshes the result view only while tab 1 is selected, trying sources in order: demo photo URL,
 * local photo path, result image URL, then video path, and showing the failed state when none is
 * usable.
 */
package app.video.callback

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按优先级选取可用的图片或视频刷新结果页，均不可用时显示失败状态
 */
class ResultRefreshTask(private val activity: VideoResultActivity) {
    suspend fun run() {
        if (activity.selectedTab != 1) return
        if (!activity.demoPhotoUrl.isBlank()) {
            activity.loadThumbnail(activity.demoPhotoUrl, false)
            return
        }
        val localPhoto = withContext(Dispatchers.IO) { activity.resolvePhotoPath() }
        // The tab is checked again after each IO switch because the selection may have changed
        // while the lookup ran.
        if (activity.selectedTab != 1) return
        if (!localPhoto.isBlank()) {
            VideoResultActivity.applyVideoFile(activity, localPhoto)
            return
        }
        if (!activity.resultImageUrl.isBlank()) {
            // The only difference from the demo URL load above is passing true as the second
            // argument.
            activity.loadThumbnail(activity.resultImageUrl, true)
            return
        }
        val video = withContext(Dispatchers.IO) {
            VideoResultActivity.resolveVideoPath(
                activity
            )
        } ?: ""
        if (activity.selectedTab != 1) return
        if (!video.isBlank()) {
            VideoResultActivity.applyVideoFile(activity, video)
        } else {
            activity.showFailedState()
        }
    }
}
