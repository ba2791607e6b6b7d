/*
 * Binds the VIP layout, which has no data expressions: both variables are only stored, and
 * executeBindings just clears the dirty flags. mapBindings finds the root by its tag and the three
 * other views by id through sViewsWithIds, and the constructor casts them by index into the base
 * class fields.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.fragment.VipFragment
import com.tallatro.mimi.viewmodel.VipViewModel

class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(
    bindingComponent, root, 0,
    bindings[2] as TextView, bindings[1] as RecyclerView, bindings[3] as TextView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    // Dirty flag bit: 0x1 full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * Clears the root's binding tag, stores this binding on the root and marks a full rebind.
     */
    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x1 only makes hasPendingBindings report true until executeBindings resets the flags.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Ids 9 and 15 return true even though neither changes any view; every other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setOnClickListener(variable as VipFragment?)
            15 -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }

    // Nothing in this layout reads either variable.
    override fun setOnClickListener(onClickListener: VipFragment?) {
        mOnClickListener = onClickListener
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        /**
         * Each index must match a cast in the primary constructor; mapBindings was given 4 slots,
         * and index 0 is the root.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rvVip, 1)
            put(R.id.protocol, 2)
            put(R.id.tvRecheckVip, 3)
        }
    }
}
