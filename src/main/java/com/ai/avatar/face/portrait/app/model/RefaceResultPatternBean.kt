/*
 * Immutable entry pairing category and style identifiers with a preview URL; isMore must always be
 * passed.
 */
package com.ai.avatar.face.portrait.app.model

data class RefaceResultPatternBean(
    val cateId: String = "",
    val cateName: String = "",
    val sty_id: String = "",
    val previewUrl: String = "",
    val isMore: Boolean
)
