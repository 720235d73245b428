package com.ai.avatar.face.portrait.app.utils

/**
 * The rating a user gave one result, as FeedbackStateStore keeps it: [value] is the text stored
 * per result, and a stored text that matches none reads as NONE.
 */
enum class FeedbackType(val value: String) {
    NONE("none"),
    LIKED("like"),
    DISLIKED("dislike"),
}
