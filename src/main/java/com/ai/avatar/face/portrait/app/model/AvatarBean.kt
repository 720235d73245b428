/*
 * Holds one avatar generation job: its purchase data, uploaded photo path, returned request ID,
 * status and results.
 */
package com.ai.avatar.face.portrait.app.model

/**
 * Every field has a default, and the uid default call runs again for each new instance.
 */
data class AvatarBean(
    val id: Int = 0,
    var orderId: String = "",
    val uid: String = com.bumptech.glide.o04c.p088(),
    var photosPath: String = "",
    var requestId: String = "",//生成任务成功后返回的ID
    var resultList: String = "",
    var status: Int = 0,
    var sex: Int = 0,
    var avatarNum: Int = 0, //生成数量
    var styleNum: Int = 0,
    var type: Int = 0,
    var purchaseType: String = "",
    var productId: String = "",
    var purchaseToken: String = "",
    var styleId: Int = 0,
    var style: String = "",
    var styleUrl: String = "",
    var task_id: String = "",
)
