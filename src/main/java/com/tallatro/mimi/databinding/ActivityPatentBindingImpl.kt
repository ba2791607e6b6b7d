/*
 * Concrete patent-screen binding that wires three clickable views to the activity variable.
 * Setting the activity sets bit 0x1 and requests a rebind. executeBindings then sends the back
 * view to finish, and both search views to open the query screen with argument 4 before finishing.
 * The view model is stored without marking any bit, so it never triggers a pass.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.ViewBindingAdapter
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.activity.PatentActivity
import com.tallatro.mimi.ui.activity.QueryActivity
import com.tallatro.mimi.viewmodel.TrademarkViewModel

class ActivityPatentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityPatentBinding(bindingComponent, root, 0, bindings[4] as TextView) {

    /**
     * Five slots: 0 is the root, 1 to 3 are the tagged back and search views, and 4 is tvPatent
     * found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    private val back = bindings[1] as View
    private val searchRow = bindings[2] as View
    private val searchText = bindings[3] as View

    // Dirty flag bits: 0x1 click listener, 0x2 full rebind
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        back.tag = null
        searchRow.tag = null
        searchText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x2 is the full-rebind bit and falls inside the 0x3 mask tested in executeBindings.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setOnClickListener(variable as PatentActivity?)
            15 -> setViewModel(variable as TrademarkViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: PatentActivity?) {
        mOnClickListener = onClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    // Nothing in this layout reads the view model.
    override fun setViewModel(viewModel: TrademarkViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val activity = mOnClickListener
        // Returns early unless a listener change (0x1) or a full rebind (0x2) is pending; a view
        // model change alone sets no bit.
        if (dirtyFlags and 0x3L == 0L) return
        // Both search views share one lambda, so they behave alike; with no activity, all three
        // views get null.
        val search = if (activity == null) null else ({ openSearch(activity) })
        ViewBindingAdapter.bindClick(back, if (activity == null) null else ({ activity.finish() }))
        ViewBindingAdapter.bindClick(searchRow, search)
        ViewBindingAdapter.bindClick(searchText, search)
    }

    private fun openSearch(activity: PatentActivity) {
        // Starts the query screen before finishing, so leaving the query screen does not come back
        // here.
        QueryActivity.start(activity, 4)
        activity.finish()
    }

    companion object {
        /**
         * Only tvPatent is found by id; the other views are located by their binding tags.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tvPatent, 4) }
    }
}
