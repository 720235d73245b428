/*
 * Five integer settings; all default to 0 except image, which defaults to 1.
 */
package com.ai.avatar.face.portrait.app.model

data class Config(
    val image: Int = 1,
    val faceNum: Int = 0,
    val judgeNum: Int = 0,
    val oldFace: Int = 0,
    val show: Int = 0
)
