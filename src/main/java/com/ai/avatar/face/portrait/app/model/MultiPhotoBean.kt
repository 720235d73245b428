/*
 * Describes one photo item: its type must be given, while the other fields have defaults and,
 * apart from type, can be changed.
 */
package com.ai.avatar.face.portrait.app.model

data class MultiPhotoBean(
        var id: Long = 0,
        val type: ItemType,
        var resId: Int? = 0,
        var imagePath: String = "",
        var proportion: String = "",
        var textId: Int? = 0
) {
    /**
     * These four kinds are the only values an item's type can take.
     */
    enum class ItemType {
        GALLERY, CAMERA, DEMO, CUSTOM
    }
}
