/*
 * Caches category JSON under a key and hashcode; uid defaults to a new o04c.p088() call each time
 * it is not passed in.
 */
package com.ai.avatar.face.portrait.app.model

import com.bumptech.glide.o04c

data class RefaceCacheBean(
    val key: String = "",
    val hashcode: String = "",
    val categoriesJson: String = "",
    val moreCategoriesJson: String = "",
    val uid: String = o04c.p088(),
    val temp1_string: String? = "",
    val temp2_string: String? = "",
    val temp1_integer: Int? = 0,
    val temp2_integer: Int? = 0
)
