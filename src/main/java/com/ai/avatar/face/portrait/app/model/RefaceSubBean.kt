/*
 * Style entry with preview URL and tags; path and faceList stay mutable, nullable and default
 * empty.
 */
package com.ai.avatar.face.portrait.app.model

data class RefaceSubBean(
    val sty_id: String = "",
    val previewUrl: String = "",
    val tags: String = "",
    var path: String? = "",
    var faceList: List<String>? = listOf()
)
