package com.ai.avatar.face.portrait.app.utils

/**
 * A user's vote on a result. [value] is the text stored per result in feedbackStatesJson; a stored
 * text that matches no entry reads as [NONE].
 */
enum class FeedbackType(val value: String) {
    NONE("none"),
    LIKED("liked"),
    DISLIKED("disliked")
}
