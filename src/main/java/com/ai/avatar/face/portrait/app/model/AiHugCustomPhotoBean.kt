/*
 * Describes one custom AI hug photo: its path, proportion and picture type, plus spare string and
 * integer slots.
 */
package com.ai.avatar.face.portrait.app.model

import com.bumptech.glide.o04c

data class AiHugCustomPhotoBean(
    var id: Int = 0,
    var uid: String = o04c.p088(),
    var photosPath: String = "",
    var proportion: String = "", // 存储格式 "9:16"
    var picType: Int = 0, // 存储图片类型
    var temp1_string: String? = "",
    var temp2_string: String? = "",
    var temp1_integer: Int? = 0,
    var temp2_integer: Int? = 0,
    ) 
{

}
