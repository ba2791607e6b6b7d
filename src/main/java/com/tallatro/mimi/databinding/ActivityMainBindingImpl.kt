/*
 * Concrete main-screen binding that locates the tab bar and pager by id and hands them to the
 * parent's fields. The layout has no variables, so it only keeps a dirty mask.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.tallatro.mimi.R
import k3.TabBar

class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityMainBinding(bindingComponent, root, 0, bindings[1] as TabBar, bindings[2] as ViewPager) {

    /**
     * Three slots: 0 is the root LinearLayout, and 1 and 2 are filled by id through sViewsWithIds;
     * the private constructor then casts them for the parent.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as LinearLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // This layout has no variables.
    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        /**
         * Maps view ids to slots so mapBindings can find views that have an id but no binding tag.
         * tab_bar goes to 1 and vp_main to 2, matching the casts in the class header.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tab_bar, 1)
            put(R.id.vp_main, 2)
        }
    }
}
