/*
 * Holds a creation request's status, message and result list; statusCode and result can be
 * reassigned.
 */
package com.ai.avatar.face.portrait.app.model

data class RefaceCreatingBean(
    var statusCode: Int = 0,
    val uid: String = "",
    val request_id: String = "",
    val status: Int = 0,
    val message: String = "",
    var result: List<String> = emptyList()
)
