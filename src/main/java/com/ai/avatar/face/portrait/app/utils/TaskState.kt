/*
 * Models one background task as a type, status, stage, request id, status code, prompt and extra
 * JSON. Companion factories build each phase. The computed flags test status and stage together,
 * so none of them is true once a task is idle or failed. failed and pausedForNetwork copy the
 * previous state, which carries its type, request id and prompt forward.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

@Keep
data class TaskState(
    val type: TaskType? = null,
    val status: TaskStatus = TaskStatus.IDLE,
    val stage: TaskStage = TaskStage.NONE,
    val requestId: String? = null,
    val statusCode: Int = 200,
    val prompt: String? = null,
    val extraJson: String? = null
) {
    val isRunning: Boolean
        get() = status == TaskStatus.RUNNING

    val isCreating: Boolean
        get() = status == TaskStatus.RUNNING && stage == TaskStage.CREATING

    val isCreatedQueueing: Boolean
        get() = status == TaskStatus.RUNNING && stage == TaskStage.QUEUEING

    /**
     * Broader than isCreatedQueueing: it is true in both CREATING and QUEUEING, for example right
     * after creating() and again after queueing().
     */
    val isQueueing: Boolean
        get() = status == TaskStatus.RUNNING &&
                (stage == TaskStage.CREATING || stage == TaskStage.QUEUEING)

    val isApplying: Boolean
        get() = status == TaskStatus.RUNNING && stage == TaskStage.APPLYING

    companion object {
        fun idle(): TaskState = TaskState()

        /**
         * No request id exists yet at this phase, while queueing and applying require one.
         */
        fun creating(type: TaskType, prompt: String? = null, extraJson: String? = null): TaskState =
            TaskState(type, TaskStatus.RUNNING, TaskStage.CREATING, prompt = prompt, extraJson = extraJson)

        fun queueing(type: TaskType, requestId: String, prompt: String? = null, extraJson: String? = null): TaskState =
            TaskState(type, TaskStatus.RUNNING, TaskStage.QUEUEING, requestId, prompt = prompt, extraJson = extraJson)

        fun applying(type: TaskType, requestId: String, prompt: String? = null, extraJson: String? = null): TaskState =
            TaskState(type, TaskStatus.RUNNING, TaskStage.APPLYING, requestId, prompt = prompt, extraJson = extraJson)

        /**
         * Stage is kept, so a failed task still reports the phase it stopped in. A null extraJson
         * keeps the previous value.
         */
        fun failed(previous: TaskState, statusCode: Int, extraJson: String? = null): TaskState =
            previous.copy(status = TaskStatus.FAILED, statusCode = statusCode, extraJson = extraJson ?: previous.extraJson)

        // Keeps the previous status and stage; only the status code marks the pause.
        fun pausedForNetwork(previous: TaskState): TaskState =
            previous.copy(statusCode = -102)
    }
}
