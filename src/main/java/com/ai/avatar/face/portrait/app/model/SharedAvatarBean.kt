/*
 * Holds one process-wide AvatarBean and URL list in a companion object; reset clears the bean's
 * listed fields to empty strings and zeros but leaves allUrls untouched.
 */
package com.ai.avatar.face.portrait.app.model

/**
 * avatarbean共享数据
 */
class SharedAvatarBean {
    companion object {
        val avatarBean: AvatarBean = AvatarBean()

        val allUrls = mutableListOf<String>()

        fun reset() {
            avatarBean.orderId = ""
            avatarBean.photosPath = ""
            avatarBean.requestId = ""
            avatarBean.sex = 0
            avatarBean.avatarNum = 0
            avatarBean.purchaseType = ""
            avatarBean.styleNum = 0
            avatarBean.productId = ""
            avatarBean.purchaseToken = ""
        }
    }
}
