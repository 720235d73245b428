/*
 * Holds one saved edit session snapshot: current and root page, tool type, string-encoded page,
 * navigation and task state, and update time.
 */
package com.ai.avatar.face.portrait.app.model

data class SecondaryEditSessionEntity(
    val mainRequestId: String,
    val currentPage: String,
    val rootPage: String,
    val rootToolType: Int,
    val pageStateJson: String,
    val pageStatesJson: String = "",
    val navigationStackJson: String = "",
    val taskStateJson: String,
    val updatedAt: Long
)
