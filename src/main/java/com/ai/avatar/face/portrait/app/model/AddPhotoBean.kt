/*
 * Pairs a local image path with an optional URL of the original multi-face image.
 */
package com.ai.avatar.face.portrait.app.model

data class AddPhotoBean(
    var imagePath: String = "",
    var originalFaceUrl: String? = null,//上传包含多人脸的原图显示用的Url地址
) {
}
