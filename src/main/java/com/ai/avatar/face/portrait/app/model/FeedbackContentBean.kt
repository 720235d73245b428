/*
 * Title with answers; the generated equals compares the answer array by reference, not by its
 * contents.
 */
package com.ai.avatar.face.portrait.app.model

data class FeedbackContentBean(var title: String = "", val answer: Array<String> = arrayOf())
