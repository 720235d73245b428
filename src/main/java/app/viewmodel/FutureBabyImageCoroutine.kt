/*
 * Runs one future-baby generation request from upload to result. It uploads the images on the IO
 * dispatcher through FutureBabyUploadCoroutine and then uses the returned bean and status code to
 * choose one of three outcomes: fail, build the result locally, or poll the repository for it.
 * Test requests (testNum > 0) already carry a URL. Other requests hand their request_id to
 * pollFutureBaby. Before the result is built, the request id is reported through onRequestId and
 * saved to MMKV, and each outcome ends in a repository.postResult call.
 */
package app.viewmodel

import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FutureBabyImageCoroutine(
    private val sex:                 Int,
    private val testNum:             Int,
    private val repository:          FutureBabyRepository,
    private val request:             (FutureBabyImageResultBean?, Int) -> Unit,
    private val onRequestId: (String) -> Unit,
    private val style:               String,
    private val imagePaths:          ArrayList<String>,
    private val useCache:            Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val creatingResult = withContext(Dispatchers.IO) {
            val uploadCoroutine = FutureBabyUploadCoroutine(testNum = testNum, sex = sex, imagePaths = imagePaths, repository = repository)
            uploadCoroutine.run()
        }
        val bean = creatingResult.bean
        val creatingCode = creatingResult.statusCode
        // A bean is accepted only for a test request or when it has a non-empty request_id; for
        // example, testNum 0 with request_id "" falls to the else branch and posts creatingCode.
        if (bean != null && (testNum > 0 || bean.request_id.isNotEmpty())) {
            // 테스트 요청인데 결과 URL이 없으면 실패로 처리한다.
            if (testNum > 0 && bean.url.isEmpty()) {
                // Posts creatingCode so that the upload's own status reaches the caller.
                repository.postResult(callback = request, data = null, ret = creatingCode)
                return
            }
            onRequestId.invoke(bean.request_id)
            // The saved JSON record holds request_id, the image paths, useCache as isFromHotSpot
            // and style as hotSpotSource; any exception during encoding or storing is swallowed so
            // the request flow continues.
            try {
                // 마지막 요청 정보 저장
                MMKV.defaultMMKV().encode(
                    /* key = */ "pref_future_baby_last_request_info",
                    /* value = */ Gson().toJson(FutureBabyImageResultBean(request_id = bean.request_id, pathList = imagePaths, isFromHotSpot = useCache, hotSpotSource = style))
                )
            } catch (e: Exception) {
                // 저장 실패는 무시한다.
            }
            // A test request already has its URL, so a status-1 bean wrapping that single URL is
            // built here without polling.
            val resultBean = if (testNum > 0 && bean.url.isNotEmpty()) {
                FutureBabyImageResultBean(status = 1, com.bumptech.glide.o04c.p088(), url = listOf(bean.url), request_id = bean.request_id, pathList = imagePaths, selectedGender = sex, isFromHotSpot = useCache, hotSpotSource = style)
            } else {
                repository.pollFutureBaby(repository, bean.request_id, scope = scope)
            }
            // Posted with 200 even when the upload returned a bean together with a non-200 status.
            repository.postResult(callback = request, data = resultBean, ret = 200)
            return
        } else {
            repository.postResult(callback = request, data = null, ret = creatingCode)
        }
    }
}
