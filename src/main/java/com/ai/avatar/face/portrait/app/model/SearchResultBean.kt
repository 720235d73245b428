/*
 * Immutable record of a request's status, leaveTime, message, first frame URL and result list.
 */
package com.ai.avatar.face.portrait.app.model

/**
 * Every field defaults to empty or zero, so any may be omitted.
 */
data class SearchResultBean(
    val request_id: String="",
    val status: Int=0,
    val leaveTime: Int=0,
    val message: String="",
    val first_frame_url: String="",
    val resultList: List<String> = emptyList()
)
