/*
 * Binds the query screen's views to a QueryViewModel and a QueryActivity through dirty bits.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views they
 * cover. The search box is two-way: its text and hint come from the view model, and
 * etSearchTextListener pushes edits back into inputText. Clicks reach the activity either through
 * three numbered OnClickListener callbacks routed via _internalCallbackOnClick, or through three
 * cached function-object listeners that wrap the activity and are refreshed whenever the click
 * listener changes.
 */
package com.tallatro.mimi.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tallatro.mimi.generated.callback.OnClickListener
import com.ahzy.common.CommonManager
import com.ahzy.common.util.AdOptionUtil
import com.tallatro.mimi.BR
import com.tallatro.mimi.R
import com.tallatro.mimi.app.MyApplication
import com.tallatro.mimi.database.table.SearchHistory
import com.tallatro.mimi.ui.activity.QueryActivity
import com.tallatro.mimi.viewmodel.QueryViewModel
import com.tallatro.mimi.viewmodel.clearHistory
import binding.ViewBindingAdapter

class ActivityQueryBindingImpl : ActivityQueryBinding, OnClickListener.Listener {

    // region Bind Clicks

    private val callback2: View.OnClickListener
    private val callback3: View.OnClickListener
    private val callback1: View.OnClickListener

    // endregion

    private var backClickListener: BackClickListener? = null
    /**
     * These listener objects are created on first need in executeBindings and reused afterwards.
     * Only the activity reference inside them is replaced.
     */
    private var clearHistoryListener: ClearHistoryListener? = null
    private var queryClickListener: QueryClickListener? = null

    // Writes the search box text back into the view model's input text
    private val etSearchTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(etSearch)
            val viewModel = mViewModel
            // If no view model is bound, or its inputText is null, the edit is dropped and nothing
            // is written.
            if (viewModel != null) {
                val inputText = viewModel.inputText
                if (inputText != null) {
                    inputText.value = textString
                }
            }
        }
    }

    /**
     * Maps the layout's 12 views into an array, using sViewsWithIds for views located by id, then
     * hands the array to the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 3 passed to the base class is the count of observable local fields, matching the
     * LiveData registration ids 0 to 2 used in executeBindings. Slots 3, 10 and 11 become the base
     * class's view fields.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 3, bindings[3] as EditText, bindings[10] as RecyclerView, bindings[11] as RecyclerView) {
        // region init

        etSearch.tag = null
        rootLayout = bindings[0] as LinearLayout
        // Tags are cleared after mapping so the views no longer carry the binding markers that
        // mapBindings looked them up by.
        rootLayout.tag = null
        boundLayout1 = bindings[1] as LinearLayout
        boundLayout1.tag = null
        boundImage2 = bindings[2] as ImageView
        boundImage2.tag = null
        boundButton4 = bindings[4] as Button
        boundButton4.tag = null
        boundText5 = bindings[5] as TextView
        boundText5.tag = null
        boundText6 = bindings[6] as TextView
        boundText6.tag = null
        boundText7 = bindings[7] as TextView
        boundText7.tag = null
        boundText8 = bindings[8] as TextView
        boundText8.tag = null
        boundText9 = bindings[9] as TextView
        boundText9.tag = null
        rvHistory.tag = null
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root)

        // endregion

        // region listeners

        callback2 = OnClickListener(this, 2)
        // Each callback carries the source id that _internalCallbackOnClick switches on. All three
        // are attached only on a full rebind.
        callback3 = OnClickListener(this, 3)
        callback1 = OnClickListener(this, 1)
        // Sets the full-rebind bit so the first executeBindings covers every view, including the
        // one-time listener setup.
        invalidateAll()

        // endregion
    }

    // region - Bindings

    // Dirty flag bits: 0x1 input text, 0x2 hint text, 0x4 search history list,
    // 0x8 click listener, 0x10 view model, 0x20 full rebind
    override fun invalidateAll() {

        synchronized(this) {
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit set by a setter or a LiveData change has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any variable id this layout doesn't declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as QueryActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as QueryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: QueryActivity?) {
        // Bit 0x8 falls in the 0x28 click mask, so the next pass rewraps the activity in all three
        // click listeners and rebinds them.
        mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: QueryViewModel?) {
        // Bit 0x10 falls under the 0x31, 0x32 and 0x34 masks. A new view model therefore
        // re-registers all three LiveData fields and refreshes every view derived from them.
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 input text, 1 hint, 2
        // history list. Any other id reports no change.
        return when (localFieldId) {
            0 -> onChangeViewModelInputText(localFieldObj as MutableLiveData<String>, fieldId)
            1 -> onChangeViewModelHintText(localFieldObj as MutableLiveData<String>, fieldId)
            2 -> onChangeViewModelSearchHistoryList(localFieldObj as LiveData<List<SearchHistory>>, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelInputText(
        data: MutableLiveData<String>,
        i: Int
    ): Boolean {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true makes the
        // binding schedule a rebind.
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
            return true
        }
    }

    private fun onChangeViewModelHintText(
        data: MutableLiveData<String>,
        i: Int
    ): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
            return true
        }
    }

    private fun onChangeViewModelSearchHistoryList(
        data: LiveData<List<SearchHistory>>,
        i: Int
    ): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
            return true
        }
    }

    /**
     * The bits are copied and cleared under the lock before any view work. A change that arrives
     * during the refresh therefore sets fresh bits for another pass instead of being lost.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long

        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onClick = mOnClickListener
        val viewModel = mViewModel
        // 0x28 is the click listener bit (0x8) or the full rebind bit (0x20). For example, after
        // setViewModel alone (0x10) this is zero and the click bindings are left as they are.
        val clickDirtyFlags = mDirtyFlags and 0x28L
        var backClickBackClickListenerValue: BackClickListener? = null
        var clearHistoryClickClearHistoryListenerValue: ClearHistoryListener? = null
        var queryClickQueryClickListenerValue: QueryClickListener? = null

        // With no activity set, the three values stay null, so the bindClick calls below are given
        // null.
        if (clickDirtyFlags != 0L && onClick != null) {

            // region backClick

            var lBackClick: BackClickListener
            val backClickBackClickListener = backClickListener
            if (backClickBackClickListener != null) {
                lBackClick = backClickBackClickListener
            } else {
                lBackClick = BackClickListener()
                backClickListener = lBackClick
            }
            // setValue swaps in the current activity and returns the same cached instance, so one
            // listener object lasts across rebinds.
            backClickBackClickListenerValue = lBackClick.setValue(onClick)

            // endregion

            // region clearHistoryClick

            var lClearHistoryClick: ClearHistoryListener
            val clearHistoryClickClearHistoryListener = clearHistoryListener
            if (clearHistoryClickClearHistoryListener != null) {
                lClearHistoryClick = clearHistoryClickClearHistoryListener
            } else {
                lClearHistoryClick = ClearHistoryListener()
                clearHistoryListener = lClearHistoryClick
            }
            clearHistoryClickClearHistoryListenerValue = lClearHistoryClick.setValue(onClick)

            // endregion

            // region queryClick

            var lQueryClick: QueryClickListener
            val queryClickQueryClickListener = queryClickListener
            if (queryClickQueryClickListener != null) {
                lQueryClick = queryClickQueryClickListener
            } else {
                lQueryClick = QueryClickListener()
                queryClickListener = lQueryClick
            }
            queryClickQueryClickListenerValue = lQueryClick.setValue(onClick)

            // endregion
        }

        var viewModelInputTextGetValue: String? = null
        var viewModelHintTextGetValue: String? = null
        var historyEmpty = false
        var historyNotEmpty = false

        // 0x37 covers every bit that affects a LiveData-backed view. A change to the click bit 0x8
        // alone skips this whole block.
        if ((mDirtyFlags and 0x37L) != 0L) {
            if ((mDirtyFlags and 0x31L) != 0L) {
                val viewModelInputText = viewModel?.inputText
                // Re-registering under id 0 moves observation to the current view model's
                // LiveData, or stops observing when the view model or its field is null.
                updateLiveDataRegistration(0, viewModelInputText)
                viewModelInputTextGetValue = viewModelInputText?.value
            }
            if ((mDirtyFlags and 0x32L) != 0L) {
                val viewModelHintText = viewModel?.hintText
                updateLiveDataRegistration(1, viewModelHintText)
                viewModelHintTextGetValue = viewModelHintText?.value
            }
            if ((mDirtyFlags and 0x34L) != 0L) {
                val viewModelSearchHistoryList = viewModel?.searchHistoryList
                updateLiveDataRegistration(2, viewModelSearchHistoryList)
                // A null view model, a null LiveData or a null list all count as size 0. For
                // example, size 0 gives historyEmpty true and historyNotEmpty false, while size 3
                // gives the reverse.
                val viewModelSearchHistoryListGetValueSize = viewModelSearchHistoryList?.value?.size ?: 0
                historyEmpty = viewModelSearchHistoryListGetValueSize == 0
                historyNotEmpty = viewModelSearchHistoryListGetValueSize > 0
            }
        }

        if ((mDirtyFlags and 0x32L) != 0L) {
            etSearch.hint = viewModelHintTextGetValue
        }

        if ((mDirtyFlags and 0x31L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text. An edit echoed back through inputText therefore doesn't rewrite the box.
            TextViewBindingAdapter.setText(etSearch, viewModelInputTextGetValue)
        }

        // This block runs only on a full rebind: the text watcher, the status-bar margin and the
        // three numbered callbacks depend on no variable, so they are set up once.
        if ((mDirtyFlags and 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(etSearch, null, null, null, etSearchTextListener)
            marginStatusBar(boundLayout1, 10)
            ViewBindingAdapter.bindOnClickListener(boundText5, callback1)
            ViewBindingAdapter.bindOnClickListener(boundText6, callback2)
            ViewBindingAdapter.bindOnClickListener(boundText7, callback3)
        }

        if (clickDirtyFlags != 0L) {
            ViewBindingAdapter.bindClick(boundImage2, backClickBackClickListenerValue)
            ViewBindingAdapter.bindClick(boundButton4, queryClickQueryClickListenerValue)
            ViewBindingAdapter.bindClick(boundText8, clearHistoryClickClearHistoryListenerValue)
        }

        if ((mDirtyFlags and 0x34L) != 0L) {
            // historyEmpty goes to boundText9 and historyNotEmpty to rvHistory, each with
            // View.GONE passed as the hidden state.
            ViewBindingAdapter.bindVisible(boundText9, historyEmpty, View.GONE)
            ViewBindingAdapter.bindVisible(rvHistory, historyNotEmpty, View.GONE)
        }
    }

    // endregion

    // region - Events

    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg0: View?
    ) {
        // Source 1 (boundText5) opens query type 3, 2 (boundText6) opens type 2, and 3
        // (boundText7) opens type 4. If no activity is set, nothing happens.
        when (sourceId) {

            1 -> {
                mOnClickListener?.openQueryType(3)
            }

            2 -> {
                mOnClickListener?.openQueryType(2)
            }

            3 -> {
                mOnClickListener?.openQueryType(4)
            }

            else -> return
        }
    }

    // endregion

    // region - Events Classes

    class BackClickListener : () -> Unit {
        private var value: QueryActivity? = null

        override operator fun invoke() {
            // This relies on a non-null activity. executeBindings hands this instance to a view
            // only after setValue returned it, which happens only for a non-null value.
            value!!.finish()
        }

        fun setValue(
            value: QueryActivity?

        ): BackClickListener? {
            this.value = value
            // Returning null for a null activity means executeBindings binds no click at all,
            // rather than a listener holding no activity.
            return if (value == null) null else this
        }

    }

    class ClearHistoryListener : () -> Unit {

        private var value: QueryActivity? = null

        override operator fun invoke() {
            // The activity's view model is cast to QueryViewModel before the clearHistory
            // extension from the viewmodel package is called on it.
            val model = value!!.getViewModel() as QueryViewModel
            model.clearHistory()
        }

        fun setValue(
            value: QueryActivity?
        ): ClearHistoryListener? {

            this.value = value
            return if (value == null) null else this
        }
    }

    class QueryClickListener : () -> Unit {

        private var value: QueryActivity? = null

        override operator fun invoke() {
            val activity = value!!
            // A rewarded ad is shown before searching unless ads are off or the user is exempt
            val showRewardAd = if (!AdOptionUtil.isAdClosed()) {
                val application = MyApplication.getApp()
                // Worked case: if ads are not closed, the app is not ad-free and the
                // reward_ad_search operation is enabled, showRewardAd is true. If any one of these
                // fails, search(true) runs directly.
                !CommonManager.isAdFree(application) && AdOptionUtil.isOperationEnabled("reward_ad_search")
            } else {
                false
            }
            if (showRewardAd) {
                // search is not called on this path.
                activity.showQueryDialog(true)
            } else {
                (activity.getViewModel() as QueryViewModel).search(true)
            }
        }

        fun setValue(
            value: QueryActivity?
        ): QueryClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // endregion

    // region - fields

    private val rootLayout: LinearLayout
    private val boundLayout1: LinearLayout
    private val boundImage2: ImageView
    private val boundButton4: Button
    private val boundText5: TextView
    private val boundText6: TextView
    private val boundText7: TextView
    private val boundText8: TextView
    private val boundText9: TextView
    /**
     * Starts with all bits set; invalidateAll in the constructor then replaces this with 0x20.
     */
    private var mDirtyFlags: Long = -1L

    // endregion

    // region statics

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Only rv_home is located by id, at slot 11 of the bindings array. sIncludes is null,
            // so no included sub-layout bindings are mapped.
            sViewsWithIds.put(R.id.rv_home, 11)
        }

    }

    // endregion

}
