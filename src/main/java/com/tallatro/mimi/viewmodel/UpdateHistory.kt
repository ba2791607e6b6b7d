/*
 * Extension on QueryViewModel that passes a SearchHistory row to the DAO's update call inside
 * viewModelScope.
 */
package com.tallatro.mimi.viewmodel

import androidx.lifecycle.viewModelScope
import com.tallatro.mimi.database.table.SearchHistory
import kotlinx.coroutines.launch

fun QueryViewModel.updateHistory(searchHistory: SearchHistory) {
    viewModelScope.launch {
        dao.update(searchHistory)
    }
}
