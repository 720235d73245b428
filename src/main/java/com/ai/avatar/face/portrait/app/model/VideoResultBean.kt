/*
 * Holds one immutable result record: status, uid, remaining time, message, a result string list
 * that defaults to empty, and the style id and name.
 */
package com.ai.avatar.face.portrait.app.model

data class VideoResultBean(
    val status: Int,
    val uid: String,
    //剩余 时间
    val leaveTime: Int,
    val message: String,
    val resultList: List<String> = emptyList(),
    val styleId: Int,
    val styleName: String,
) {
    override fun hashCode(): Int {
        // Combines all seven properties with factor 31, adding Int fields directly.
        var result = status
        result = 31 * result + uid.hashCode()
        result = 31 * result + leaveTime
        result = 31 * result + message.hashCode()
        result = 31 * result + resultList.hashCode()
        result = 31 * result + styleId
        result = 31 * result + styleName.hashCode()
        return result
    }
}
