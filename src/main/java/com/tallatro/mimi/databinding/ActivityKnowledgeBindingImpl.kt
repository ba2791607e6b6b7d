/*
 * Concrete knowledge-screen binding that finds four views and tracks changed variables in a bit
 * mask. Each setter ORs in its bit under the object's lock and requests a rebind. executeBindings
 * then takes the mask, wires the back view to finish the activity, and fills the image and texts
 * from the item.
 */
package com.tallatro.mimi.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.ViewBindingAdapter
import com.tallatro.mimi.data.entity.HomeKnowledgeEntity
import com.tallatro.mimi.ui.activity.KnowledgeActivity

class ActivityKnowledgeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityKnowledgeBinding(bindingComponent, root, 0) {

    /**
     * Five slots: 0 is the root, and 1 to 4 are tagged views, cast below as back, image, title and
     * content.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    private val back = bindings[1] as ImageView
    private val image = bindings[2] as ImageView
    private val title = bindings[3] as TextView
    private val content = bindings[4] as TextView

    // Dirty flag bits: 0x1 click listener, 0x2 item, 0x4 full rebind
    private var mDirtyFlags = -1L

    /**
     * Clears the lookup tags, attaches this binding to the root and marks everything dirty, so the
     * first pass fills every view.
     */
    init {
        (bindings[0] as View).tag = null
        back.tag = null
        image.tag = null
        title.tag = null
        content.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x4 on its own passes both masks in executeBindings (0x5 and 0x6), so a full rebind runs
        // both blocks.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setOnClickListener(variable as KnowledgeActivity?)
            2 -> setItem(variable as HomeKnowledgeEntity?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: KnowledgeActivity?) {
        mOnClickListener = onClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setItem(item: HomeKnowledgeEntity?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that races this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClick = mOnClickListener
        val item = mItem
        // Runs on a listener change (0x1) or a full rebind (0x4); for example, flags of 0x2 from
        // setItem alone skip this block.
        if (dirtyFlags and 0x5L != 0L) {
            ViewBindingAdapter.bindClick(back, if (onClick == null) null else ({ onClick.finish() }))
        }
        // Runs on an item change (0x2) or a full rebind (0x4); a null item leaves whatever the
        // views showed before.
        if (dirtyFlags and 0x6L != 0L && item != null) {
            image.setImageResource(item.imageRes)
            title.text = item.title
            content.text = item.content
        }
    }
}
