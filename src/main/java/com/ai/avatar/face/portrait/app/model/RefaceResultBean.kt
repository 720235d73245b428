/*
 * Holds one reface result: status, message, result strings, category and style identifiers, source
 * photo path and SwapFaceBean entries.
 */
package com.ai.avatar.face.portrait.app.model

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later.
 */
data class RefaceResultBean(
    var status: Int = 0,
    var uid: String = "",
    var message: String = "",
    var resultList: List<String> = listOf(),
    var cateId: String? = "",
    var cateName: String? = "",
    var styleId: String? = "",
    var isMore: Boolean = false,
    var request_id: String = "",
    var sourcePhotoPath: String? = "",
    var swapFaceBeanList: List<SwapFaceBean>? = listOf()
)
