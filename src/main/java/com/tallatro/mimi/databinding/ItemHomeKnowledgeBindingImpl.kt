/*
 * Binds one knowledge row. setItem stores the entity, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings copies the entity's image resource, title and content into the three child
 * views. All views are found by binding tag, since mapBindings gets no id map.
 */
package com.tallatro.mimi.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.tallatro.mimi.data.entity.HomeKnowledgeEntity

class ItemHomeKnowledgeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemHomeKnowledgeBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private val image = bindings[1] as ImageView
    private val title = bindings[2] as TextView
    private val content = bindings[3] as TextView

    // Dirty flag bits: 0x1 item, 0x2 full rebind
    private var mDirtyFlags = -1L

    /**
     * Clears the tags that mapBindings matched on, stores this binding on the root and marks a
     * full rebind.
     */
    init {
        (bindings[0] as View).tag = null
        image.tag = null
        title.tag = null
        content.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 2, the id that setItem notifies, is accepted.
        if (2 != variableId) return false
        setItem(variable as HomeKnowledgeEntity?)
        return true
    }

    override fun setItem(item: HomeKnowledgeEntity?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        // A null item skips all three writes, so the views keep what they last showed; a reused
        // row set to null still shows the previous entity.
        if (dirtyFlags and 0x3L != 0L && item != null) {
            image.setImageResource(item.imageRes)
            title.text = item.title
            content.text = item.content
        }
    }
}
