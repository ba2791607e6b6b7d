/*
 * Room access to search history rows kept apart by type: one observed query per type, plus insert,
 * update, delete and a clear for each type.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tallatro.mimi.database.table.SearchHistory

@Dao
interface SearchHistoryDao {
    /**
     * Newest time first, with equal times ordered by the higher id first. Room emits a new list to
     * observers after writes to the table.
     */
    @Query("SELECT * FROM SearchHistory WHERE type = :type ORDER BY time DESC, id DESC")
    fun getSearchHistoryList(type: Int): LiveData<List<SearchHistory>>

    @Insert
    suspend fun insert(history: SearchHistory)

    @Update
    suspend fun update(history: SearchHistory)

    @Delete
    suspend fun delete(history: SearchHistory)

    @Query("DELETE FROM SearchHistory WHERE type = :type")
    suspend fun clearByType(type: Int)
}
