/*
 * Binds the head bar. setTitle and setOnClickBack each store a value, set their own dirty bit and
 * request a rebind, and executeBindings then applies only the parts whose bits are set. A full
 * rebind, bit 0x4, applies both.
 */
package com.tallatro.mimi.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class LayoutHeadBarBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutHeadBarBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[2] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    /**
     * Every bit is set until the invalidateAll call in init narrows the flags to 0x4.
     */
    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as View).tag = null
        ivBack.tag = null
        tvTitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    // Dirty flag bits: 0x1 title, 0x2 onClickBack, 0x4 full rebind
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Ids 13 and 4 are the ones the two setters notify; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            13 -> setTitle(variable as String?)
            4 -> setOnClickBack(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setOnClickBack(onClickBack: View.OnClickListener?) {
        mOnClickBack = onClickBack
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0x6 means the back click or a full rebind. After setTitle alone the flags are 0x1, and
        // 0x1 and 0x6 is zero, so the listener is left as it is; 0x1 and 0x5 is nonzero, so the
        // next check rewrites the title.
        if (dirtyFlags and 0x6L != 0L) {
            ivBack.setOnClickListener(mOnClickBack)
        }
        // 0x5 means the title or a full rebind; a null title passes null text.
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(tvTitle, mTitle)
        }
    }
}
