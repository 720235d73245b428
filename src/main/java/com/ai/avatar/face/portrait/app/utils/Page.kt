/*
 * Lists the page values that RecoveryTarget pairs with an Intent; declaration order sets each
 * ordinal.
 */
package com.ai.avatar.face.portrait.app.utils

enum class Page {
    FILTER_RESULT_CONFIRM,
    RESULT_EDIT,
    REMOVE_OBJECT_RESULT,
    RESULT_REMOVE_OBJECT,
    FILTER_RESULT,
    ENHANCE_RESULT,
    RESTORE_RESULT,
    RETOUCH,
    AI_PHOTO_RESULT_CONFIRM,
    AI_PHOTOS_DETAIL
}
