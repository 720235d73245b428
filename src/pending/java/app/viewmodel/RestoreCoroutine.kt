package app.viewmodel

import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import home.ErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Restore the last result: load the record on the IO dispatcher, remember its request id
 * and either start polling for the result or finish with the record's code.
 * Any failure finishes with -103.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.restoreResult(
    viewModel: PollingViewModel,
    sourceName: String,
    type: Int,
    onFinished: (RestoreResultBean?, Int) -> Unit,
    onRequestId: (String) -> Unit,
    shouldResult: Boolean
) {
    try {
        // The lambda object is run as the withContext block
        val result = withContext(Dispatchers.IO, PurchaseStorage(type, sourceName, viewModel, null) as suspend CoroutineScope.() -> CreatingResult)
        val bean = result.creatingBean
        val statusCode = result.statusCode
        // With no record there is nothing to restore. A non-positive type needs the request id for
        // polling, so an empty id also ends here.
        if (bean == null || (type <= 0 && bean.request_id.length == 0)) {
            PollingViewModel.onRestoreFinished(viewModel, onFinished, null, statusCode)
            return
        }
        // A positive type needs the url instead, because the result is built from it without
        // polling.
        if (type > 0) {
            if (bean.url.length == 0) {
                PollingViewModel.onRestoreFinished(viewModel, onFinished, null, statusCode)
                return
            }
        }
        onRequestId.invoke(bean.request_id)
        val str = bean.request_id
        try {
            // Only the request id and source name are saved. A failure to save does not stop the
            // restore.
            val obj = RestoreResultBean(0, null, null, null, str, sourceName, 15, null)
            val s = Gson().toJson(obj)
            MMKV.defaultMMKV().encode("pref_restore_last_request_info", s)
        } catch (e2: Exception) {
            // ignore
        }
        // Without shouldResult no polling starts and onFinished is not called here.
        if (!shouldResult) {
            viewModel.pendingResult = null
        } else {
            // Polling runs in the view model's scope, so it outlives this call.
            viewModel.resultJob = viewModel.scope.launch {
                pollAndFinish(viewModel, type, bean, sourceName, onFinished)
            }
        }
    } catch (e: Exception) {
        // Any exception above, including cancellation while loading, finishes with -103.
        e.printStackTrace()
        val otherError = ErrorCode.ERROR_OTHER
        PollingViewModel.onRestoreFinished(viewModel, onFinished, null, -103)
    }
}
