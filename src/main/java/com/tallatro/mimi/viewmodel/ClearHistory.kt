/*
 * Launches the DAO clearByType call for the current query type, or 0 when unset.
 */
package com.tallatro.mimi.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun QueryViewModel.clearHistory() {
    viewModelScope.launch {
        dao.clearByType(queryType.value ?: 0)
    }
}
