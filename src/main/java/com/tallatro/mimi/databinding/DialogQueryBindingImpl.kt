/*
 * Concrete query-dialog binding that finds btnLookAd by id and accepts the QueryDialog variable
 * under id 9 only. Storing the dialog marks no bit, so after the first pass the dirty mask stays
 * zero.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.dialog.QueryDialog

class DialogQueryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogQueryBinding(bindingComponent, root, 0, bindings[1] as TextView) {

    /**
     * Two slots: the root at 0 and btnLookAd at 1 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    // Dirty flag bit: 0x1 full rebind
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than 9 returns false, which tells the caller this layout has no such
        // variable.
        if (9 != variableId) return false
        setOnClickListener(variable as QueryDialog?)
        return true
    }

    // No rebind: nothing in this layout reads the listener.
    override fun setOnClickListener(onClickListener: QueryDialog?) {
        mOnClickListener = onClickListener
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        // Only clears the mask; from then on hasPendingBindings returns false.
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.btnLookAd, 1) }
    }
}
