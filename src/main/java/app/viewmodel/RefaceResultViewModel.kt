/*
 * Holds the job of a running reface request and hands the request's outcome to a RefaceResultTask.
 * processRefaceResult runs that task on the main thread with the callback, token cost and result
 * bean. It then stops the request job through cancelPendingJob, which acts only once pendingJob
 * has been assigned and is still active.
 */
package app.viewmodel

import com.ai.avatar.face.portrait.app.model.RefaceResultBean
import app.callbacks.GenerateResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel

/** The reface request's owner, as the request functions name it. */
typealias RefaceRepository = RefaceResultViewModel

class RefaceResultViewModel : ViewModel() {

    internal val scope = MainScope()
    /**
     * Backs pendingJob. It is lateinit, so it is checked with isInitialized before any cancel.
     */
    private lateinit var getResultJob: Job

    /** The running reface request, which cancelPendingJob stops. */
    internal var pendingJob: Job
        get() = getResultJob
        set(value) {
            getResultJob = value
        }

    internal suspend fun processRefaceResult(callback: GenerateResultCallback, bean: RefaceResultBean?, tokenCost: Int) {
        withContext(Dispatchers.Main) {
            RefaceResultTask(
                refaceUse = callback,
                tokenCost = tokenCost,
                trackData = bean
            ).run()
        }
        cancelPendingJob()
    }

    fun cancelPendingJob() {
        if (::getResultJob.isInitialized && getResultJob.isActive) {
            getResultJob.cancel(null)
        }
    }
}
