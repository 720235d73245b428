/*
 * Mutable holder for one photo entry; every field has a default, so it can be built with no
 * arguments.
 */
package com.ai.avatar.face.portrait.app.model

import app.ui.adapter.AvatarRequest

data class CommonPhotoBean constructor(
    var type: AvatarRequest = AvatarRequest.PHOTO,
    var imagePath: String = "",
    var originPath: String = ""
)
