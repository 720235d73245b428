/*
 * Turns a bitmap into a stored result image for the entity found by taskKey, then points the
 * entity and the activity at the copied file. Every exit, including early returns and exceptions,
 * ends by removing taskKey from activity.originalPathSet.
 */
package app.video.callback

import android.graphics.Bitmap
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import java.io.File

/**
 * 将视频帧保存为结果图并更新记录，结束后从待处理集合中移除该任务
 */
class PhotoResultSaveTask(
    private val activity: VideoResultActivity,
    private val taskKey: String,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        try {
            val entity = activity.repository.findByRequestId(taskKey) ?: return@run
            // An existing file at photoPaths means the image was saved already, so nothing is
            // redone.
            if (!entity.photoPaths.isBlank() && File(entity.photoPaths)
                    .exists()
            ) {
                return@run
            }
            val cached = VideoResultActivity.saveFrameToCache(activity, bitmap) ?: return@run
            val tool = MundoFunc.from(entity.toolType)
            // A null lookup falls back to UNKNOWN, giving the folder UNKNOWN_result.
            val toolMajor = if (tool == null) "UNKNOWN" else tool.name
            val folder = "${toolMajor}_result"
            val dest = MediaFileUtils.copyToAppFiles(
                activity,
                folder,
                cached
            ) ?: ""
            // The cache file is deleted whether or not the copy succeeded.
            try {
                File(cached).delete()
            } catch (_: Throwable) {
                // 删除缓存文件失败时忽略
            }
            if (dest.isBlank()) return@run
            entity.photoPaths = dest
            entity.resultPath = dest
            activity.repository.saveEntity(entity)
            activity.resultImagePath = dest
        } finally {
            // Locking on the set itself serializes this removal with any other block synchronized
            // on it.
            synchronized(activity.originalPathSet) {
                activity.originalPathSet.remove(
                    taskKey
                )
            }
        }
    }
}
