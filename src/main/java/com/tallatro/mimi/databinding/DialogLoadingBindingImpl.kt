/*
 * Concrete loading-dialog binding that pulls the ImageView into the parent's field. No expression
 * in the layout needs evaluating, so it keeps only a one-bit dirty mask.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.tallatro.mimi.R

class DialogLoadingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogLoadingBinding(bindingComponent, root, 0, bindings[1] as ImageView) {

    /**
     * Two slots: the root at 0 and ivLoading at 1 through sViewsWithIds, cast in the private
     * constructor header.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds)
    )

    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as View).tag = null
        // Registers this binding on the root, so DataBindingUtil can find it again from the view.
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
            // A pass only clears the mask, after which hasPendingBindings reports false.
            mDirtyFlags = 0
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivLoading, 1)
        }
    }
}
