/*
 * Mutable result record with status, message, request id, a url list and an optional filePath.
 */
package com.ai.avatar.face.portrait.app.model

data class RestoreResultBean(
    var status: Int = 0,
    var uid: String = "",
    var message: String = "",
    var url: List<String> = listOf(),
    var request_id: String = "",
    var filePath:String? = ""
)
