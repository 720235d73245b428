/*
 * A retouch prompt reply: status code, ret, success flag, optional message and raw JsonElement
 * data.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake

import androidx.annotation.Keep
import com.google.gson.JsonElement

@Keep
data class RetouchPromptResponse(
    val statusCode: Int = 0,
    val ret: Int = 0,
    val success: Boolean = false,
    val msg: String? = null,
    val data: JsonElement? = null,
)
