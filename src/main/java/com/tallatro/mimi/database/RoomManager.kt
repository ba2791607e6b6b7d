/*
 * Room database at schema version 1 holding one search-history table and exposing its DAO.
 */
package com.tallatro.mimi.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tallatro.mimi.database.table.SearchHistory
import db.SearchHistoryDao

@Database(entities = [SearchHistory::class], version = 1, exportSchema = false)
abstract class RoomManager : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * Shared handle that stays null until some caller assigns it, so readers must check it
         * first.
         */
        var instance: RoomManager? = null
    }
}
