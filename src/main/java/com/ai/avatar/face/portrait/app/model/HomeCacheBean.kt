/*
 * Room entity for the table cache_table_home, keyed by key, holding a JSON payload with its
 * hashcode, a uid default taken from com.bumptech.glide.o04c.p088(), and four nullable spare
 * columns.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache_table_home")
data class HomeCacheBean(
    @PrimaryKey
    val key: String = "",
    val hashcode: String = "",
    val json: String = "",
    val uid: String = com.bumptech.glide.o04c.p088(),
    val temp1_string: String? = "",
    val temp2_string: String? = "",
    val temp1_integer: Int? = 0,
    val temp2_integer: Int? = 0,
)
