/*
 * Holds the MundoFunc and image count for a task request, with the count defaulting to one.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep
import com.ai.avatar.face.portrait.app.constants.MundoFunc

@Keep
data class CreateTaskRequest(
    val mundoFunc: MundoFunc,
    val imageCount: Int = 1,
)
