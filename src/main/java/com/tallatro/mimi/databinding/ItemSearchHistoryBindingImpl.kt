/*
 * Binds one search history row: the entry's history text goes into a text view, and a tap on
 * tvDelete passes the current entry to the delete callback. Only setItem sets a dirty bit. The
 * click goes through one OnClickListener instance, created with source id 1, which calls back into
 * _internalCallbackOnClick; that method reads the item and the callback at tap time.
 */
package com.tallatro.mimi.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.ViewBindingAdapter
import com.tallatro.mimi.database.table.SearchHistory
import com.tallatro.mimi.generated.callback.OnClickListener

class ItemSearchHistoryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSearchHistoryBinding(bindingComponent, root, 0, bindings[2] as TextView), OnClickListener.Listener {

    /**
     * Three slots, all found by binding tag: 0 is the root, 1 the history text and 2 tvDelete.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    private val historyText = bindings[1] as TextView
    /**
     * Created once per binding, so the listener on tvDelete never has to change when the row is
     * rebound.
     */
    private val callback1: View.OnClickListener = OnClickListener(this, 1)

    // Dirty flag bits: 0x1 item, 0x2 full rebind
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        historyText.tag = null
        tvDelete.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> setItem(variable as SearchHistory?)
            12 -> setPosition(variable as Int?)
            10 -> setOnDelClickListener(variable as ((SearchHistory) -> Unit)?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: SearchHistory?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Neither is shown: the position goes unread and the listener is read at click time.
    override fun setPosition(position: Int?) {
        mPosition = position
    }

    override fun setOnDelClickListener(onDelClickListener: ((SearchHistory) -> Unit)?) {
        mOnDelClickListener = onDelClickListener
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Runs for a new item or a full rebind; with a null item the text view receives null.
        if (dirtyFlags and 0x3L != 0L) TextViewBindingAdapter.setText(historyText, mItem?.history)
        // Only a full rebind attaches the click, since callback1 stays the same object.
        if (dirtyFlags and 0x2L != 0L) ViewBindingAdapter.bindOnClickListener(tvDelete, callback1)
    }

    /**
     * sourceId is not checked because this binding creates only callback1; a tap with no item or
     * no callback does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val item = mItem ?: return
        mOnDelClickListener?.invoke(item)
    }
}
