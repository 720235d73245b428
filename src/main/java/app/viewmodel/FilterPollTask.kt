package app.viewmodel

import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiServices

/** One poll of a filter task on the server. */
class FilterPollTask(private val taskId: String) {
    /** The task's current result; null when the request fails or the server sends no data. */
    suspend fun run(): FilterImageResultBean? = runCatching {
        ApiServices.api.getFilterImageResult(bodyMapOf("request_id" to taskId)).data
    }.getOrNull()
}
