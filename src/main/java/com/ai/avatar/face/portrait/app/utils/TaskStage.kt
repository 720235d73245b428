/*
 * Lists the phases a task passes through. NONE goes with the idle state.
 */
package com.ai.avatar.face.portrait.app.utils

enum class TaskStage {
    NONE,
    CREATING,
    QUEUEING,
    APPLYING
}
