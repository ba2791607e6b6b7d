/*
 * Extensions that replace a BindingAdapter's items in full and set its item click callback.
 */
package com.tallatro.mimi.util

import com.tallatro.mimi.ui.adapter.BindingAdapter

fun <T> BindingAdapter<T, *>.setItems(list: List<T>?) {
    items.clear()
    // A null list leaves the adapter empty, and the full notify redraws every row.
    if (list != null) items.addAll(list)
    notifyDataSetChanged()
}

fun BindingAdapter<*, *>.setOnItemClick(listener: (Int) -> Unit) {
    onItemClick = listener
}
