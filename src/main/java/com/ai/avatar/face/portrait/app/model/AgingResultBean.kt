/*
 * Immutable holder for one aging result: status, message, a list of result strings and the style
 * used.
 */
package com.ai.avatar.face.portrait.app.model

data class AgingResultBean(
    val status: Int,
    val uid: String,
    val leaveTime: Int,
    val message: String,
    val resultList: List<String> = emptyList(),
    val styleId:Int,
    val styleName:String,
)
