package com.ai.avatar.face.portrait.app.utils

/** What a photo-to-video upload sends beside its photos: the style and the face count of each photo. */
class VideoUploadHelper(
    val styleId: String,
    val faceNums: ArrayList<Int> = ArrayList(),
)
