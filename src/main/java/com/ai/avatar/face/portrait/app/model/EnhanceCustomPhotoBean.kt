/*
 * Room entity with the same columns as CustomPhotoBean, kept in its own table,
 * enhance_custom_photo.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 makes Room generate the key on insert, and uid's default call runs anew for each
 * instance built.
 */
@Entity(tableName = "enhance_custom_photo")

data class EnhanceCustomPhotoBean(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    var uid: String = com.bumptech.glide.o04c.p088(),

    /*本地图片path*/
    var photosPath: String = "",

    /*图片比例*/
    var proportion: String = "",

    var temp1_string:String? = "",

    var temp2_string:String? = "",

    var temp1_integer:Int? = 0,

    var temp2_integer:Int? = 0,

)
