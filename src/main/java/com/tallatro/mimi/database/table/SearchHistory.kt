/*
 * Room row for one search entry; an id of 0 makes Room assign a fresh key on insert.
 */
package com.tallatro.mimi.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistory(
    val type: Int,
    val history: String,
    val time: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
