/*
 * Declares Room access to cache_table_home: an insert that replaces on conflict, a delete of all
 * rows, a suspend read of a single row and a LiveData read of that row. resetCache chains the
 * delete and the insert inside one transaction.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HomeCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addHomeCacheBean(bean: HomeCacheBean)

    @Query("DELETE FROM cache_table_home")
    suspend fun deleteHomeCacheBean()

    @Query("SELECT * FROM cache_table_home")
    suspend fun getHomeCacheBean(): HomeCacheBean?

    @Query("SELECT * FROM cache_table_home")
    fun getHomeCacheBeanLiveData(): LiveData<HomeCacheBean?>?

    @Transaction
    suspend fun resetCache(bean: HomeCacheBean) {
        // Clearing the table first leaves only the new row, which the single-row SELECT then
        // returns.
        deleteHomeCacheBean()
        addHomeCacheBean(bean)
    }
}
