/*
 * Concrete login binding with nothing to bind. It clears the root's lookup tag and registers
 * itself on the root. It also keeps a one-bit dirty mask so the framework's pending-binding checks
 * still work.
 */
package com.tallatro.mimi.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ActivityLoginBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityLoginBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    // The login layout has no variables.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // There are no views to update, so a pass only clears the mask; hasPendingBindings then
        // stays false until the next invalidateAll.
        synchronized(this) { mDirtyFlags = 0 }
    }
}
