/*
 * Binds each history row's entry and position, and gives every row the same onDelete callback,
 * which the row runs with its entry when delete is tapped.
 */
package com.tallatro.mimi.ui.adapter

import com.tallatro.mimi.R
import com.tallatro.mimi.database.table.SearchHistory
import com.tallatro.mimi.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter(private val onDelete: (SearchHistory) -> Unit) :
    BindingAdapter<SearchHistory, ItemSearchHistoryBinding>(R.layout.item_search_history) {

    override fun bind(binding: ItemSearchHistoryBinding, item: SearchHistory, position: Int) {
        binding.item = item
        binding.position = position
        binding.onDelClickListener = onDelete
    }
}
