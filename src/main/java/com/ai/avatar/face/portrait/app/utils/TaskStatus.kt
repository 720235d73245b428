/*
 * Coarse task status. Only RUNNING lets TaskState's stage flags become true.
 */
package com.ai.avatar.face.portrait.app.utils

enum class TaskStatus {
    IDLE,
    RUNNING,
    FAILED
}
