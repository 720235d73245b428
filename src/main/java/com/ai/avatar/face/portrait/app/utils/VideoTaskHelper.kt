package com.ai.avatar.face.portrait.app.utils

import android.content.Context
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.tencent.mmkv.MMKV

/** Keeps track of a photo-to-video task the server accepted, until the works list sees it done. */
object VideoTaskHelper {

    /** The ids of the videos still generating; the works list drops an id once its video is done. */
    const val KEY_VIDEO_GEN_IDS = "key_video_gen_ids"

    /**
     * Marks [requestId] as generating when [trackGenerating], and when [saveEntry] stores a works
     * entry for it (status 4, the video tool, the photos joined by U+001F) so the list shows it at once.
     */
    suspend fun startTask(
        context: Context,
        paths: ArrayList<*>,
        requestId: String,
        trackGenerating: Boolean,
        saveEntry: Boolean,
    ) {
        if (trackGenerating) {
            val mmkv = MMKV.defaultMMKV()
            val ids = LinkedHashSet(mmkv.decodeStringSet(KEY_VIDEO_GEN_IDS, LinkedHashSet()) ?: emptySet())
            ids.add(requestId)
            mmkv.encode(KEY_VIDEO_GEN_IDS, ids)
        }
        if (saveEntry) {
            val photos = paths.mapNotNull { it?.toString() }
            val entity = AvatarListChildEntity(requestId = requestId, status = 4, toolType = MundoFunc.VIDEO.value)
            entity.original = photos.joinToString("\u001f")
            entity.photoPaths = entity.original
            AvatarListRepository().upsertEntity(null, entity)
        }
    }
}
