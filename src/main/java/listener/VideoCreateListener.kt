package listener

import com.ai.avatar.face.portrait.app.model.VideoCreateResult

/** Told on the main thread how a photo-to-video request ended (ret -103 with no id on a failure). */
interface VideoCreateListener {
    fun onVideoCreated(result: VideoCreateResult)
}
