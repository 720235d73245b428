/*
 * Groups child avatar entries under a hashcode, with an optional referenced request ID and sex.
 */
package com.ai.avatar.face.portrait.app.model

data class AvatarListBean(
    val hashcode: String,
    val avatarList: MutableList<AvatarListChildBean>,
    var referRequestId: String = "",
    var referSex: Int = 0
)
