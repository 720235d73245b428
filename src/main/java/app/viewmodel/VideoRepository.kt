package app.viewmodel

import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.utils.VideoUploadHelper

/** Sends a photo-to-video request (api/v2/video/generate) through [VideoCreateViewModel]. */
class VideoRepository {

    /**
     * testNum > 0 asks for a test generation; it is sent as the face count of each photo when the
     * helper names none. A request that fails before an answer gives ret -103 with no request id.
     */
    suspend fun requestVideo(testNum: Int, photos: List<String>, helper: VideoUploadHelper): VideoCreateResult {
        val faceNums = if (helper.faceNums.isEmpty()) ArrayList(photos.map { if (testNum > 0) testNum else 1 }) else helper.faceNums
        return VideoCreateViewModel().createVideo(helper.styleId, ArrayList(photos), faceNums)
            ?: VideoCreateResult(-103, null)
    }
}
