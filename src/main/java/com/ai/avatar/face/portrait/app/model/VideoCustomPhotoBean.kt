/*
 * Holds one mutable photo record: an id, a uid whose default comes from o04c.p088(), a photo path,
 * a proportion string and four nullable spare fields that default to empty or 0.
 */
package com.ai.avatar.face.portrait.app.model

import com.bumptech.glide.o04c

data class VideoCustomPhotoBean(
    var id: Int = 0,
    var uid: String = o04c.p088(),
    var photosPath: String = "",
    var proportion: String = "",
    var temp1_string: String? = "",
    var temp2_string: String? = "",
    var temp1_integer: Int? = 0,
    var temp2_integer: Int? = 0,
) {
    override fun hashCode(): Int {
        // Folds every constructor property into the hash with factor 31, matching the generated
        // equals; a null spare field adds 0, and changing any var alters the hash.
        var result = id
        result = 31 * result + uid.hashCode()
        result = 31 * result + photosPath.hashCode()
        result = 31 * result + proportion.hashCode()
        result = 31 * result + (temp1_string?.hashCode() ?: 0)
        result = 31 * result + (temp2_string?.hashCode() ?: 0)
        result = 31 * result + (temp1_integer?.hashCode() ?: 0)
        result = 31 * result + (temp2_integer?.hashCode() ?: 0)
        return result
    }
}
