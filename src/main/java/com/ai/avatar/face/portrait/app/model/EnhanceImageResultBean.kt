/*
 * Mutable image-enhance result; each field has a default, so it can be built without arguments.
 */
package com.ai.avatar.face.portrait.app.model

data class EnhanceImageResultBean(
    var status: Int = 0,
    var uid: String = "",
    var message: String = "",
    var url: List<String> = listOf(),
    var filePath: String = "",
    var request_id: String = "",
    var hasHumanFace: Boolean = false
)
