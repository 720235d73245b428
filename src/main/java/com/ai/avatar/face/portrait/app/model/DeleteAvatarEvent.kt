package com.ai.avatar.face.portrait.app.model

/**
 * 删除结果
 */
class DeleteAvatarEvent(val orderId: String)
