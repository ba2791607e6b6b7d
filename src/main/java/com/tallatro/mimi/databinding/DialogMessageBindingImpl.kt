/*
 * Concrete message-dialog binding that finds the four TextViews by id and hands them to the parent
 * constructor. With no variables to bind, it keeps only a one-bit dirty mask, which each pass
 * clears.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.tallatro.mimi.R

/**
 * Arguments follow the parent's parameter order, so slots are taken as 2 content, 4 negative, 3
 * positive and 1 title rather than in ascending order.
 */
class DialogMessageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogMessageBinding(
    bindingComponent, root, 0,
    bindings[2] as TextView, bindings[4] as TextView, bindings[3] as TextView, bindings[1] as TextView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    // Dirty flag bits: 0x1 full rebind
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    public override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    public override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        /**
         * Slots are tvTitle 1, tvContent 2, tvPositive 3 and tvNegative 4, with slot 0 being the
         * root; changing a slot number means changing the casts in the class header as well.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvTitle, 1)
            put(R.id.tvContent, 2)
            put(R.id.tvPositive, 3)
            put(R.id.tvNegative, 4)
        }
    }
}
