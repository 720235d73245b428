/*
 * Runs the reface request for a request id on the IO dispatcher and hands the outcome to the
 * repository's processRefaceResult, always passing the response status code. On success it passes
 * a full RefaceResultBean, and otherwise null.
 */
package app.viewmodel

import app.callbacks.GenerateResultCallback
import com.ai.avatar.face.portrait.app.model.RefaceCreatingBean
import com.ai.avatar.face.portrait.app.model.RefaceResultBean
import com.ai.avatar.face.portrait.app.model.SharedRefaceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refaceCreatingTask(repository: RefaceRepository, requestId: String, listener: GenerateResultCallback, styleId: String, uploadPath: String, needCompress: Boolean) {
    val uploadBean: RefaceCreatingBean = withContext(Dispatchers.IO) {
        createRefaceRequest(requestId)
    }
    // Success needs both a 200 status and a non-empty result. A 200 with an empty result still
    // takes the null branch and reports 200.
    if (uploadBean.statusCode == 200 && uploadBean.result.isNotEmpty()) {
        val bean = RefaceResultBean(uploadBean.status, uploadBean.uid, uploadBean.message, uploadBean.result, styleId, uploadPath, requestId, needCompress, uploadBean.request_id, swapFaceBeanList = SharedRefaceBean.getSwapFaceBeanList())
        repository.processRefaceResult(listener, bean, uploadBean.statusCode)
    } else {
        repository.processRefaceResult(listener, null, uploadBean.statusCode)
    }
}
