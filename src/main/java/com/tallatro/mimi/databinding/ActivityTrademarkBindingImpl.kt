/*
 * Binds the trademark screen's back button and search entry to a TrademarkActivity. Setting the
 * click listener marks dirty bit 0x1 and requests a rebind. executeBindings then takes the bits
 * and wraps the activity in two cached function-object listeners attached to the views. The view
 * model is stored but feeds no view and no LiveData is observed, so onFieldChange always reports
 * no change.
 */
package com.tallatro.mimi.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.util.IntentStarter
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.tallatro.mimi.BR
import com.tallatro.mimi.R
import com.tallatro.mimi.ui.activity.QueryActivity
import com.tallatro.mimi.ui.activity.TrademarkActivity
import com.tallatro.mimi.viewmodel.TrademarkViewModel
import binding.ViewBindingAdapter

class ActivityTrademarkBindingImpl : ActivityTrademarkBinding {

    /**
     * These are created on first need in executeBindings and reused afterwards; each rebind only
     * replaces the activity inside them.
     */
    private var backClickListener: BackClickListener? = null
    private var searchClickListener: SearchClickListener? = null

    /**
     * Maps the layout's 5 views into an array, with tv_trademark_tip found by id through
     * sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Zero observable local fields are declared, and slot 4 becomes the base class's TextView
     * field.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[4] as TextView) {
        // region init

        rootLayout = bindings[0] as LinearLayout
        // Each mapped view's tag is cleared so it no longer carries the binding marker it was
        // found by.
        rootLayout.tag = null
        boundImage1 = bindings[1] as ImageView
        boundImage1.tag = null
        boundLayout2 = bindings[2] as ShapeLinearLayout
        boundLayout2.tag = null
        boundText3 = bindings[3] as ShapeTextView
        boundText3.tag = null
        setRootTag(root)

        // endregion

        // region listeners

        invalidateAll()

        // endregion
    }

    // region - Bindings

    // Dirty flag bits: 0x1 click listener, 0x4 full rebind
    override fun invalidateAll() {

        synchronized(this) {
            // 0x4 falls in the 0x5 click mask, so the first pass attaches the click listeners.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // True until executeBindings has consumed the bits set by invalidateAll or
        // setOnClickListener.
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any variable id this layout doesn't declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as TrademarkActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as TrademarkViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: TrademarkActivity?) {
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: TrademarkViewModel?) {
        // Unlike setOnClickListener, this sets no dirty bit and requests no rebind, since
        // executeBindings never reads the view model.
        mViewModel = viewModel
    }

    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        // No LiveData or observable is registered here, so no field change ever calls for a
        // rebind.
        return false
    }

    public override fun executeBindings() {
        var mDirtyFlags: Long

        // The bits are taken and cleared under the lock so that a change arriving mid-pass
        // triggers another pass.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClick = mOnClickListener
        // 0x5 is the click listener bit (0x1) or the full rebind bit (0x4).
        val clickDirtyFlags = mDirtyFlags and 0x5L
        var searchClickSearchClickListenerValue: SearchClickListener? = null
        var backClickBackClickListenerValue: BackClickListener? = null

        // region Set on Clicks

        if (clickDirtyFlags != 0L && onClick != null) {

            // region searchClick

            var lSearchClick: SearchClickListener
            val searchClickSearchClickListener = searchClickListener
            if (searchClickSearchClickListener != null) {
                lSearchClick = searchClickSearchClickListener
            } else {
                lSearchClick = SearchClickListener()
                searchClickListener = lSearchClick
            }
            // setValue returns this cached instance for a non-null activity and null otherwise, so
            // a missing activity leaves all three views without a click.
            searchClickSearchClickListenerValue = lSearchClick.setValue(onClick)

            // endregion

            // region backClick

            var lBackClick: BackClickListener
            val backClickBackClickListener = backClickListener
            if (backClickBackClickListener != null) {
                lBackClick = backClickBackClickListener
            } else {
                lBackClick = BackClickListener()
                backClickListener = lBackClick
            }
            backClickBackClickListenerValue = lBackClick.setValue(onClick)

            // endregion
        }

        if (clickDirtyFlags != 0L) {
            ViewBindingAdapter.bindClick(boundImage1, backClickBackClickListenerValue)
            ViewBindingAdapter.bindClick(boundLayout2, searchClickSearchClickListenerValue)
            // The same search listener is attached to both the layout and its text view, so
            // tapping either one starts the search.
            ViewBindingAdapter.bindClick(boundText3, searchClickSearchClickListenerValue)
        }

        // endregion
    }

    // endregion

    // region - Events Classes

    class BackClickListener : () -> Unit {
        private var value: TrademarkActivity? = null

        override operator fun invoke() {
            // This relies on a non-null activity, which executeBindings guarantees by binding this
            // only when setValue returned it.
            value!!.finish()
        }

        fun setValue(
            value: TrademarkActivity?

        ): BackClickListener? {
            this.value = value
            return if (value == null) null else this
        }

    }

    class SearchClickListener : () -> Unit {

        private var value: TrademarkActivity? = null

        override operator fun invoke() {
            val activity = value!!
            val starter = IntentStarter(activity)
            // With CLEAR_TOP plus SINGLE_TOP, a QueryActivity already in the task has the
            // activities above it cleared and receives the intent itself, instead of a new
            // instance being created.
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Query type 5 is sent as the queryType extra.
            starter.putExtra("queryType", 5)
            starter.startActivity(QueryActivity::class.java, null)
            // This screen is finished right after the start call, so it doesn't remain on the back
            // stack.
            activity.finish()
        }

        fun setValue(
            value: TrademarkActivity?

        ): SearchClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // endregion

    // region - fields

    private val rootLayout: LinearLayout
    private val boundImage1: ImageView
    private val boundLayout2: ShapeLinearLayout
    private val boundText3: ShapeTextView
    private var mDirtyFlags: Long = -1L

    // endregion

    // region statics

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Only tv_trademark_tip is located by id, at slot 4. sIncludes is null, so no included
            // layouts are mapped.
            sViewsWithIds.put(R.id.tv_trademark_tip, 4)
        }

    }

    // endregion

}
