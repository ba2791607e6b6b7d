/*
 * Concrete guide-fragment binding with empty bindings. It finds the two views by id for the
 * parent, clears the root's tag and registers itself, then only stores variables passed through
 * setVariable. It keeps no dirty mask, so hasPendingBindings always returns false and
 * executeBindings has nothing to run.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.fragment.GuideFragment
import com.tallatro.mimi.viewmodel.GuideViewModel

/** Nothing in fragment_guide reads the variables; the fragment drives its views itself. */
class FragmentGuideBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentGuideBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[2] as RecyclerView) {

    /**
     * Three slots: the root at 0, ivBack at 1 and rvHome at 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * With no mask to set, this only requests a pass, and the pass does nothing.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings() = false

    /**
     * 9 and 15 are the onClickListener and viewModel ids; returning true reports the variable as
     * known to this layout even though only a field assignment follows.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setOnClickListener(variable as GuideFragment?)
            15 -> setViewModel(variable as GuideViewModel?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: GuideViewModel?) {
        mViewModel = viewModel
    }

    override fun setOnClickListener(onClickListener: GuideFragment?) {
        mOnClickListener = onClickListener
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivBack, 1)
            put(R.id.rvHome, 2)
        }
    }
}
