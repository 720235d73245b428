/*
 * Photo item whose type is fixed once built, while the other fields can change; its ItemType is
 * MultiPhotoBean's enum, not FutureBabyMultiPhotoBean's.
 */
package com.ai.avatar.face.portrait.app.model

import com.ai.avatar.face.portrait.app.model.MultiPhotoBean.ItemType

data class FilterPhotoBean(
    var id: Int = 0,
    val type: ItemType,
    var resId: Int? = 0,
    var imagePath: String = "",
    var proportion: String = "",
    var textId: Int? = 0
)
