package com.ai.avatar.face.portrait.app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row in photo_table; leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "photo_table")

data class CustomPhotoBean(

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
