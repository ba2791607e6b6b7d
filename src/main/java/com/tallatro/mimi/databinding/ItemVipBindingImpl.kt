/*
 * Binds one VIP goods row. setItem stores the goods, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings writes the name and price into the two text views found by binding tag at
 * indices 1 and 2.
 */
package com.tallatro.mimi.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ahzy.common.module.mine.vip.VipGoods

class ItemVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemVipBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    private val nameText = bindings[1] as TextView
    private val priceText = bindings[2] as TextView

    // Dirty flag bits: 0x1 item, 0x2 full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * Clears the tags that mapBindings matched on, stores this binding on the root and marks a
     * full rebind with bit 0x2.
     */
    init {
        (bindings[0] as View).tag = null
        nameText.tag = null
        priceText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 2, the id that setItem notifies, is accepted; other ids return false.
        if (2 != variableId) return false
        setItem(variable as VipGoods?)
        return true
    }

    override fun setItem(item: VipGoods?) {
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Mask 0x3 covers a new item and a full rebind. Unlike the knowledge row, a null item is
        // not skipped: both texts receive null.
        if (dirtyFlags and 0x3L != 0L) {
            val item = mItem
            TextViewBindingAdapter.setText(nameText, item?.name)
            TextViewBindingAdapter.setText(priceText, item?.price)
        }
    }
}
