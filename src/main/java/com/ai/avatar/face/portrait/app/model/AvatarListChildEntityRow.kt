/*
 * Pairs a row's SQLite rowid with its entity for getAllRows.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.room.Embedded

data class AvatarListChildEntityRow(
    val localRowId: Long,
    @Embedded val entity: AvatarListChildEntity
)
