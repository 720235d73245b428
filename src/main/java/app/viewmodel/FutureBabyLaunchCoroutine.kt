/*
 * Starts a FutureBabyImageCoroutine on the repository's scope and stores the launched Job in
 * repository.resultJob. invoke returns as soon as the job is launched, not when it completes.
 */
package app.viewmodel

import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import kotlinx.coroutines.launch

class FutureBabyLaunchCoroutine(
    private val sex:                 Int,
    private val testNum:             Int,
    private val repository:          FutureBabyRepository,
    private val request:             (FutureBabyImageResultBean?, Int) -> Unit,
    private val onRequestId: (String) -> Unit,
    private val style:               String,
    private val imagePaths:          ArrayList<String>,
    private val useCache:            Boolean
) {
    suspend operator fun invoke() {
        try {
            repository.resultJob = repository.scope.launch {
                FutureBabyImageCoroutine(sex = sex, testNum = testNum, repository = repository, request = request, onRequestId = onRequestId, style = style, imagePaths = imagePaths, useCache = useCache).invoke(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            repository.postResult(callback = request, data = null, ret = -103)
        }
    }
}
