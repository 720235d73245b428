package app.viewmodel

import com.ai.avatar.face.portrait.app.model.AiToolFuncBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the Tools tab's list (home/tools) into stateFlowC, which AiToolsFragment turns into cards.
 * Without force a list already held is kept; a failed request keeps the list as it was.
 */
suspend fun AiToolViewModel.loadFuncList(force: Boolean) {
    if (!force && (stateFlowC.value as List<*>).isNotEmpty()) return
    val response = withContext(Dispatchers.IO) {
        runCatching { ApiServices.api.getHomeTools(bodyMapOf().toMutableMap()) }.getOrNull()
    }
    val tools: List<AiToolFuncBean>? = response?.data
    if (response?.ret == 200 && tools != null) {
        stateFlowC.value = tools
    }
}
