package com.ai.avatar.face.portrait.app.ui.removeobject

import android.graphics.BitmapFactory
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.ai.avatar.face.portrait.app.utils.TaskState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * Applies the finished removal [bean] whose result is at [path] (a URL or a local file): the image
 * is fetched into the cache folder "remove_object" and becomes the current result, with the
 * request id of [bean]. A result that can't be read leaves the view as it is. On the result page
 * (ResultRemoveActivity, which polls the request itself) the removal then ends its task: the queue
 * closes and the session keeps the result, idle, as the session's own poll would store it.
 */
suspend fun RemoveObjectView.applyRemoveResult(path: String, bean: SearchResultBean) {
    val appContext = context.applicationContext
    val loaded = withContext(Dispatchers.IO) {
        runCatching {
            val file = if (path.startsWith("http")) {
                val dir = File(MediaFileUtils.getCacheDirectory(appContext), "remove_object").apply { mkdirs() }
                File(dir, "remove_result_" + System.currentTimeMillis() + ".png").also { target ->
                    URL(path).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            } else {
                File(path)
            }
            BitmapFactory.decodeFile(file.absolutePath)?.let { it to file.absolutePath }
        }.getOrNull()
    } ?: return
    addRemoveResult(loaded.first, loaded.second, bean.request_id.ifBlank { null })
    (context as? ResultRemoveActivity)?.run { resetRemoveState(); saveSessionState(TaskState.idle(), false) }
}
