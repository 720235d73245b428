/*
 * Photo item that carries its own four-value ItemType enum; only type is fixed once built, and the
 * nullable resId and textId default to 0, not null.
 */
package com.ai.avatar.face.portrait.app.model

data class FutureBabyMultiPhotoBean(
    var id: Int = 0,
    val type:ItemType,
    var resId: Int? = 0,
    var imagePath: String = "",
    var proportion:String = "",
    var textId:Int? = 0
){
    /**
     * 来源
     */
    enum class ItemType{
        /**
         * 从相册选取
         */
        GALLERY,

        /**
         * 相机拍摄
         */
        CAMERA,

        /**
         * 示例图
         */
        DEMO,

        /**
         * 定制
         */
        CUSTOM
    }
}
