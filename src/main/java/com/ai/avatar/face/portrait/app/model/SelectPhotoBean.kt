/*
 * Describes one selectable photo entry: its type and UI type, resource, file or URI source, demo
 * URLs and face count.
 */
package com.ai.avatar.face.portrait.app.model

/**
 * Most fields are mutable after construction, and demoNum defaults to -1.
 */
data class SelectPhotoBean(
    val type: PhotoType,
    val uiType: SelectPhotoUiType = SelectPhotoUiType.DEMO,
    var resId: Int? = 0,
    var textId: Int? = 0,
    var title: String = "",
    var filePath: String = "",
    var uriString: String = "",
    var proportion: String = "",
    var id: Long? = null,
    var demoResultUrl: String = "",
    var demoCoverUrl: String = "",
    var faceCount: Int = 0,
    var demoNum: Int = -1,
    var sourceResId: Int? = null,
)
