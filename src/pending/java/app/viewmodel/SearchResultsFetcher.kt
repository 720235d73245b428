/*
 * Searches tasks for one or more comma-separated request ids, using a request signed like the
 * other API calls. The outcome comes back as a MineSearchResult whose first value marks the
 * result: 2 for success, 1 for an IOException and 3 for any other exception. On failure the list
 * is null. run passes snapToIndex(type) as the block of a call on a state taken from target.
 */
package app.viewmodel

import home.ApiService
import app.action.j0_2
import com.ai.avatar.face.portrait.app.BaseApplication
import com.cipher.CipherUtils
import j0.a0_2
import java.io.IOException

object SearchResultsFetcher {
    suspend fun fetch(requestId: String, type: Int): MineSearchResult {
        return try {
            val uid = com.bumptech.glide.o04c.p088()
            // Request signature: hash of the request fields followed by the native key
            val md5 = CipherUtils.md5(
                (requestId + type + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8)
            )
            val apiService = BaseApplication.apiClient().create(ApiService::class.java)
            val response = apiService.searchTasks(
                mutableMapOf(
                    Pair("uid", uid),
                    Pair("request_id", requestId),
                    Pair("type", type),
                    Pair("md5", md5),
                )
            )
            // Example: "a, b,,c" becomes {a, b, c}. Response entries whose request_id is not in
            // this set are dropped, and null data gives an empty list.
            val requestIdSet = requestId.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            MineSearchResult(2, response.data.orEmpty().filter { it.request_id in requestIdSet })
        } catch (err: IOException) {
            err.printStackTrace()
            MineSearchResult(1, null)
        } catch (err: Exception) {
            err.printStackTrace()
            MineSearchResult(3, null)
        }
    }

    suspend fun run(target: a0_2, type: Int) {
        val state = target.p.p022
        state.p022(j0_2.Default) { state.snapToIndex(type) }
    }
}
