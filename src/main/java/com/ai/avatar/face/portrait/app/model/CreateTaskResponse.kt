/*
 * Outcome of a task-creation call: a success flag, a cost, and an optional error code and message.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep

@Keep
data class CreateTaskResponse(
    val success: Boolean,
    val cost: Int = 0,
    val errorCode: Int? = null,
    val message: String? = null
) {
    /**
     * Named error codes for errorCode; the three 4011x values all concern coins.
     */
    companion object {
        const val ERROR_INVALID_FEATURE = -100
        const val ERROR_COIN_VERIFICATION_FAILED = 40117
        const val ERROR_COIN_NOT_ENOUGH = 40118
        const val ERROR_COIN_DUPLICATE = 40119
    }
}
