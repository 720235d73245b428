/*
 * Pairs cover and video strings with num and order_id; strings default empty, numbers to -1.
 */
package com.ai.avatar.face.portrait.app.model

data class DemoBean(
    val cover: String = "",
    val video: String = "",
    val num: Int = -1,
    val order_id: Int = -1
)
