/*
 * Immutable holder of a hashcode and two category lists, each stored as one string.
 */
package com.ai.avatar.face.portrait.app.model

data class RefaceServerBean(
    val hashcode: String = "",
    val refaceCategoryList: String = "",
    val moreCategoryList: String = ""
)
