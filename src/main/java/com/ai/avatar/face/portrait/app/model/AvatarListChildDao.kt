/*
 * Room access to avatar_list_child_table, which reads rows in SQLite rowid order so callers see
 * them in insertion order. Single rows are found, deleted or patched by requestId, while the
 * isCache text picks the rows counted and removed as cache. The two transactional methods chain
 * the plain queries: replaceAll clears cache rows and then inserts, and updateKeepingRowId
 * rewrites the fields before renaming the requestId.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface AvatarListChildDao {

    @Query("SELECT * FROM avatar_list_child_table ORDER BY rowid")
    suspend fun getAll(): List<AvatarListChildEntity>

    /**
     * Exposes the hidden rowid as localRowId, which AvatarListChildEntityRow maps next to the
     * embedded entity.
     */
    @Query("SELECT rowid AS localRowId, * FROM avatar_list_child_table ORDER BY rowid")
    suspend fun getAllRows(): List<AvatarListChildEntityRow>

    @Query("SELECT * FROM avatar_list_child_table WHERE requestId = :requestId")
    suspend fun getByRequestId(requestId: String): AvatarListChildEntity?

    @Query("SELECT COUNT(*) FROM avatar_list_child_table")
    suspend fun getCount(): Int

    @Query("DELETE FROM avatar_list_child_table")
    suspend fun clearAll()

    /**
     * Only rows whose isCache text equals key are deleted, so other rows survive a cache clear.
     */
    @Query("DELETE FROM avatar_list_child_table WHERE isCache = :key")
    suspend fun clearCache(key: String = "true")

    /**
     * REPLACE removes a conflicting row and inserts a new one, so the row can get a new rowid and
     * move in getAll order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<AvatarListChildEntity>)

    @Query("DELETE FROM avatar_list_child_table WHERE requestId = :requestId")
    suspend fun deleteByRequestId(requestId: String)

    @Query("DELETE FROM avatar_list_child_table WHERE requestId IN (:requestIds)")
    suspend fun deleteByRequestIds(requestIds: List<String>)

    @Query("SELECT COUNT(*) FROM avatar_list_child_table WHERE isCache = :key")
    suspend fun getCacheCount(key: String = "true"): Int

    @Update
    suspend fun updateAll(entities: List<AvatarListChildEntity>)

    @Query("UPDATE avatar_list_child_table SET feedbackStatesJson = :feedbackState WHERE requestId = :requestId")
    suspend fun updateFeedbackStates(requestId: String, feedbackState: String): Int

    @Query("UPDATE avatar_list_child_table SET requestId = :newRequestId WHERE requestId = :oldRequestId")
    suspend fun updateRequestId(oldRequestId: String, newRequestId: String): Int

    // Updates the row under its old request id first, then moves it to the new id so its rowid is kept.
    @Transaction
    suspend fun updateKeepingRowId(oldRequestId: String, entity: AvatarListChildEntity): Int {
        val newRequestId = entity.requestId
        // The old id is put back into the entity for updateAll, and the next lines restore the new
        // id, so the caller's object ends unchanged.
        entity.requestId = oldRequestId
        updateAll(listOf(entity))
        entity.requestId = newRequestId
        // The result counts only the renamed rows, and 0 means no row held the old id.
        return updateRequestId(oldRequestId, newRequestId)
    }

    @Transaction
    suspend fun replaceAll(entities: List<AvatarListChildEntity>) {
        // Only rows whose isCache is "true" are cleared, and an empty list returns right after
        // that clear.
        clearCache()
        if (entities.isEmpty()) return
        insertAll(entities)
    }

}
