/*
 * Room entity for the future_baby_custom_photo table, holding one photo path and proportion per
 * row plus spare nullable string and integer columns.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "future_baby_custom_photo")
data class
 /**
  * Room autogenerates id, so a new bean left at 0 gets a fresh key on insert; the uid default call
  * runs once per construction.
  */
 FutureBabyCustomPhotoBean(
    @PrimaryKey(true)
    var id:Int = 0,
    var uid: String = com.bumptech.glide.o04c.p088(),
    var photosPath:String = "",
    var proportion:String = "",

    var temp1_string:String? = "",
    var temp2_string:String? = "",
    var temp1_integer:Int? = 0,
    var temp2_integer:Int? = 0,
)
