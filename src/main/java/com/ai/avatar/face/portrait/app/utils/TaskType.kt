/*
 * The kinds of task a TaskState can carry. The idle default leaves the type null.
 */
package com.ai.avatar.face.portrait.app.utils

enum class TaskType {
    FILTER_REGENERATE,
    ENHANCE_REGENERATE,
    RESTORE_REGENERATE,
    RESTORE_ENHANCE,
    AI_PHOTO_REGENERATE,
    RESULT_EDIT_ENHANCE,
    RESULT_EDIT_RETAKE,
    RETOUCH_ENHANCE,
    RETOUCH_RETAKE,
    REMOVE_OBJECT_CREATE
}
