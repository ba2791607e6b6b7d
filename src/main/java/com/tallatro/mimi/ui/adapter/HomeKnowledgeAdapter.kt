/*
 * Fills each knowledge row by handing its entity to the item binding, which then shows the image,
 * title and content.
 */
package com.tallatro.mimi.ui.adapter

import com.tallatro.mimi.R
import com.tallatro.mimi.data.entity.HomeKnowledgeEntity
import com.tallatro.mimi.databinding.ItemHomeKnowledgeBinding

class HomeKnowledgeAdapter :
    BindingAdapter<HomeKnowledgeEntity, ItemHomeKnowledgeBinding>(R.layout.item_home_knowledge) {
    override fun bind(binding: ItemHomeKnowledgeBinding, item: HomeKnowledgeEntity, position: Int) {
        binding.item = item
    }
}
