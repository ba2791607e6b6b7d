/*
 * Subclasses supply the layout id and bind, which copies one item into the row's binding. The base
 * class inflates rows, reports taps and makes each binding run at once.
 */
package com.tallatro.mimi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The list adapters' shared part: items bound into the layout's binding, and a tap on an item. */
abstract class BindingAdapter<T, B : ViewDataBinding>(private val layoutId: Int) :
    RecyclerView.Adapter<BindingAdapter.Holder<B>>() {

    val items = mutableListOf<T>()
    var onItemClick: ((Int) -> Unit)? = null

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    abstract fun bind(binding: B, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, items[position], position)
        // Reads bindingAdapterPosition at tap time rather than the captured position, so it
        // follows later moves; it is -1 when the row no longer has an adapter position.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
        holder.binding.executePendingBindings()
    }
}
