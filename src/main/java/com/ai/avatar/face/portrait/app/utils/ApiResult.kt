package com.ai.avatar.face.portrait.app.utils

/**
 * A query's outcome: the data the server sent (null when it sent none or the call failed) and
 * the result code: 200 on success, -102 when the network failed, -103 on any other failure.
 */
data class ApiResult<T>(
    val data: T? = null,
    val code: Int = 200,
)
