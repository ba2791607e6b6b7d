/*
 * Binds the mine layout so that a tap on tvVip opens VipFragment through IntentStarter, using the
 * MineFragment set as the click listener. setOnClickListener raises a dirty bit and requests a
 * rebind. executeBindings then reads the bits, reuses one VipClickListener holder and hands it to
 * ViewBindingAdapter.bindClick, or hands over null when no fragment is set. The view model is
 * stored but never read.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.ViewBindingAdapter
import com.ahzy.base.util.IntentStarter
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.fragment.MineFragment
import com.tallatro.mimi.ui.fragment.VipFragment
import com.tallatro.mimi.viewmodel.MineViewModel

/**
 * mapBindings fills index 0 with the root, index 1 with tvVip by its binding tag and index 2 with
 * tvVersion through sViewsWithIds.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 0, bindings[2] as TextView, bindings[1] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    /**
     * Created on the first bind that has a fragment and then kept, so later rebinds reuse the same
     * listener object.
     */
    private var vipClickListener: VipClickListener? = null

    // Dirty flag bits: 0x1 click listener, 0x2 full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * Clears the binding tags that mapBindings matched on, stores this binding on the root, then
     * marks a full rebind.
     */
    init {
        (bindings[0] as View).tag = null
        tvVip.tag = null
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

    /**
     * Any id this layout does not declare returns false; 9 is the id that setOnClickListener
     * notifies.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setOnClickListener(variable as MineFragment?)
            15 -> setViewModel(variable as MineViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: MineFragment?) {
        mOnClickListener = onClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        // Nothing in this layout reads the view model.
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Mask 0x3 covers both bits. After setOnClickListener alone the flags are 0x1, and 0x1 and
        // 0x3 is nonzero, so the click is rebound; the first pass after invalidateAll runs on 0x2.
        if (dirtyFlags and 0x3L != 0L) {
            val onClick = mOnClickListener
            var vipClick: VipClickListener? = null
            if (onClick != null) {
                val listener = vipClickListener ?: VipClickListener().also { vipClickListener = it }
                vipClick = listener.setValue(onClick)
            }
            ViewBindingAdapter.bindClick(tvVip, vipClick)
        }
    }

    /** Opens the VIP page in the framework's fragment host. */
    class VipClickListener : () -> Unit {
        private var value: MineFragment? = null

        override fun invoke() {
            IntentStarter.startFragment(IntentStarter(value!!.requireActivity()), VipFragment::class.java)
        }

        /**
         * Returns this only for a non-null fragment, so bindClick never receives a listener whose
         * invoke would reach the !! on a null value.
         */
        fun setValue(value: MineFragment?): VipClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Only tvVersion is found by id; index 2 must match the bindings[2] cast in the primary
         * constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tvVersion, 2) }
    }
}
