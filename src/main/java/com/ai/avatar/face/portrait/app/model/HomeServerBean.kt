/*
 * Plain data holder that pairs a hashcode with a homeMap string, both defaulting to empty.
 */
package com.ai.avatar.face.portrait.app.model

data class HomeServerBean(
    val hashcode: String = "",
    val homeMap: String = "",
)
