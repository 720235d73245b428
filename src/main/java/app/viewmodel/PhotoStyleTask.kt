/*
 * Reads cached styles and home sections from the view model's repository, deletes a record through
 * a signed API request, and pushes the retouch state to AvatarUtils. Each loader does its work on
 * the caller's coroutine context and then hands the result to its callback on Dispatchers.Main.
 * That callback always gets a value: null or false when data is missing or a step fails.
 */
package app.viewmodel

import home.ApiService
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.HomeBean
import com.google.gson.Gson
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.cipher.CipherUtils
import app.callbacks.HomeSectionLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.retouch.RetouchUiState
import app.retouch.toRequestSnapshot

object PhotoStyleTask {
    suspend fun loadStyle(viewModel: StyleCacheViewModel, styleId: Int, callback: (AIPhotosV3StyleBean?) -> Unit) {
        val cache = viewModel.repository.getStyleCache()?.let { entity ->
            try {
                // A parse error is caught and yields null, the same as when there is no cache
                // entry or no style with this styleId.
                viewModel.parseStyleList(entity.json).firstOrNull { it.styleId == styleId }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        withContext(Dispatchers.Main) { callback(cache) }
    }

    suspend fun deleteStyle(requestId: String, callback: (Boolean) -> Unit) {
        try {
            val uid = com.bumptech.glide.o04c.p088()
            // Request signature: hash of the request fields followed by the native key
            val md5 = CipherUtils.md5((requestId + "1" + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8))
            val response = BaseApplication.apiClient.create(ApiService::class.java).deleteRecord(
                mutableMapOf<String, Any>(
                    Pair("request_id", requestId),
                    Pair("type", 1),
                    Pair("uid", uid),
                    Pair("md5", md5),
                )
            )
            // Only ret 200 counts as success. Any other code, or an exception, falls through to
            // the single callback(false) below, so the callback runs exactly once.
            if (response.ret == 200) {
                withContext(Dispatchers.Main) { callback(true) }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) { callback(false) }
    }

    suspend fun loadHome(viewModel: StateViewModel, callback: HomeSectionLoadCallback, mode: Int) {
        val cache = viewModel.repository.getHomeCache()
        // mode is the section id: that section of the cached home list is handed on, or null
        // when the cache or the section is missing.
        val section = runCatching {
            // The safe calls and runCatching make a missing cache, malformed JSON or absent
            // sections all end as a null section.
            Gson().fromJson(cache?.json, HomeBean::class.java)?.sections?.firstOrNull { it.sectionId == mode }
        }.getOrNull()
        withContext(Dispatchers.Main) { callback.invoke(section) }
    }

    suspend fun updateRetouch(state: RetouchUiState, index: Int) {
        // With a blank mainRequestId nothing is sent.
        if (!state.mainRequestId.isBlank()) {
            // With more than one image in the stack the type is always 1. Example: 3 images and
            // index 0 send 1, while 1 image and index 0 sends 0.
            val type = if (state.stackState.images.size > 1) {
                1
            } else {
                index
            }
            AvatarUtils.updateRetouchStatus(
                BaseApplication.instance,
                state.mainRequestId,
                toRequestSnapshot(state),
                type,
            )
        }
    }
}
