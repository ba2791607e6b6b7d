/*
 * Connects the home fragment's layout to a HomeFragment click handler and a HomeViewModel,
 * coloring two tab labels and showing their indicators from the view model's selectTab LiveData.
 * Setters and the LiveData observer only OR bits into a shared dirty mask under a lock and then
 * request a rebind. executeBindings later snapshots and clears that mask and reapplies only the
 * parts whose bits are set. Tab clicks write selectTab back, which passes through onFieldChange
 * into the next rebind. The other buttons forward to the fragment's navigateToFeature or open a
 * query or guide screen.
 */
package com.tallatro.mimi.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingAdapter
import com.ahzy.base.util.IntentStarter
import com.hjq.shape.layout.ShapeLinearLayout
import com.tallatro.mimi.BR
import com.tallatro.mimi.R
import com.tallatro.mimi.generated.callback.OnClickListener
import com.tallatro.mimi.ui.activity.QueryActivity
import com.tallatro.mimi.ui.fragment.GuideFragment
import com.tallatro.mimi.ui.fragment.HomeFragment
import com.tallatro.mimi.viewmodel.HomeViewModel

/**
 * mapBindings has 14 slots: 0 to 12 are the tagged views kept below, and slot 13 is the
 * RecyclerView found by id and handed to the base class; the 1 is the count of observed fields.
 */
open class FragmentHomeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>
) : FragmentHomeBinding(bindingComponent, root, 1, mapBindings[13] as RecyclerView), OnClickListener.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Bit 0x1 marks a selectTab change, 0x2 a new click handler, 0x4 a new view model and 0x8 a
     * full invalidation. Starting at -1 marks every bit pending until init calls invalidateAll.
     */
    private var _mDirtyFlags: Long = -1L

    /**
     * These cached wrappers are reused across rebinds, so a rebind only swaps the fragment they
     * call into.
     */
    private var mOnClickListenerOnGuideKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var callback5: View.OnClickListener? = null
    private var callback2: View.OnClickListener? = null
    private var callback6: View.OnClickListener? = null
    private var callback4: View.OnClickListener? = null
    private var callback3: View.OnClickListener? = null
    private var callback1: View.OnClickListener? = null
    private var mboundView12: LinearLayout? = null
    private var mboundView11: LinearLayout? = null
    private var mboundView10: LinearLayout? = null
    private var mboundView9: LinearLayout? = null
    private var mboundView8: ShapeLinearLayout? = null
    private var mboundView7: View? = null
    private var mboundView6: TextView? = null
    private var mboundView5: FrameLayout? = null
    private var mboundView4: View? = null
    private var mboundView3: TextView? = null
    private var mboundView2: FrameLayout? = null
    private var mboundView1: TextView? = null
    private var mboundView0: LinearLayout? = null

    init {
        // Each tag is cleared after lookup, so the views no longer carry the markers mapBindings
        // used to find them.
        mboundView0 = mapBindings[0] as LinearLayout?
        mboundView0!!.tag = null
        mboundView1 = mapBindings[1] as TextView?
        mboundView1!!.tag = null
        mboundView10 = mapBindings[10] as LinearLayout?
        mboundView10!!.tag = null
        mboundView11 = mapBindings[11] as LinearLayout?
        mboundView11!!.tag = null
        mboundView12 = mapBindings[12] as LinearLayout?
        mboundView12!!.tag = null
        mboundView2 = mapBindings[2] as FrameLayout?
        mboundView2!!.tag = null
        mboundView3 = mapBindings[3] as TextView?
        mboundView3!!.tag = null
        mboundView4 = mapBindings[4] as View?
        mboundView4!!.tag = null
        mboundView5 = mapBindings[5] as FrameLayout?
        mboundView5!!.tag = null
        mboundView6 = mapBindings[6] as TextView?
        mboundView6!!.tag = null
        mboundView7 = mapBindings[7] as View?
        mboundView7!!.tag = null
        mboundView8 = mapBindings[8] as ShapeLinearLayout?
        mboundView8!!.tag = null
        mboundView9 = mapBindings[9] as LinearLayout?
        mboundView9!!.tag = null
        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root)
        // Ids 1 and 2 select tabs 1 and 2, and ids 3 to 6 call navigateToFeature with 3, 2, 1 and
        // 4 in turn.
        callback5 = OnClickListener(this, 5)
        callback2 = OnClickListener(this, 2)
        callback6 = OnClickListener(this, 6)
        callback4 = OnClickListener(this, 4)
        callback3 = OnClickListener(this, 3)
        callback1 = OnClickListener(this, 1)
        // Runs last so that the first executeBindings finds every view and callback already in
        // place.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x8 alone triggers every block in executeBindings,
            // because both 0xa and 0xd include it.
            _mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _mDirtyFlags != 0L
        }
    }

    public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        // Unknown variable ids return false, telling the caller this layout has no such variable.
        if (BR.onClickListener == variableId) {
            setOnClickListener(variableValue as HomeFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variableValue as HomeViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: HomeFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            // 0x2 makes the next rebind rewrap the guide and search click actions.
            _mDirtyFlags = _mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x4 makes the next rebind re-read selectTab from the new view model and move the
            // LiveData observer to it.
            _mDirtyFlags = _mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the selectTab LiveData registered in executeBindings; no other
            // field id is observed.
            0 -> return onChangeViewModelSelectTab(any as MutableLiveData<Int>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSelectTab(selectTab: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Any value change arrives as BR._all and sets 0x1; returning true tells the base
            // class to schedule a rebind.
            BR._all -> {
                synchronized(this) {
                    this._mDirtyFlags = this._mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshots and clears the mask under the lock, so a setter that runs during this pass
        // adds its bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this._mDirtyFlags
            this._mDirtyFlags = 0
        }
        val clickListener = this.mOnClickListener
        var colorResourceToIntVR: Int
        var colorResourceToIntVR2: Int
        var tab2Selected = 0
        var onClickListenerClickSearchJava: Function0Impl1? = null
        var onClickListenerOnGuideJava: Function0Impl? = null
        var tab1Selected = false
        var selectTab: Int
        val viewModel = this.mViewModel
        // 0xa means a new click handler or a full invalidation.
        if (dirtyFlags and 0xaL != 0L)
        {
            // With a null handler both actions stay null, so bindClick below receives null for
            // both views.
            if (clickListener != null)
            {
                if (this.mOnClickListenerOnGuideKotlinJvmFunctionsFunction0 == null)
                {
                    this.mOnClickListenerOnGuideKotlinJvmFunctionsFunction0 = Function0Impl()
                }
                onClickListenerOnGuideJava =
                    this.mOnClickListenerOnGuideKotlinJvmFunctionsFunction0?.setValue(clickListener)
                if (this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 == null)
                {
                    this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = Function0Impl1()
                }
                onClickListenerClickSearchJava =
                    this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0?.setValue(clickListener)
            }
        }
        // 0xd covers a selectTab change, a new view model or a full invalidation.
        if (dirtyFlags and 0xdL != 0L)
        {
            var viewModelSelectTab: MutableLiveData<Int>? = null
            if (viewModel != null)
            {
                viewModelSelectTab = viewModel.selectTab
            }
            // Re-registering slot 0 points the observer at the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, viewModelSelectTab)
            // A null view model or value unboxes to 0, which selects neither tab: both labels take
            // tab_normal and both indicators stay invisible.
            selectTab = ViewDataBinding.safeUnbox(viewModelSelectTab?.value)
            tab1Selected = selectTab == 1
            if (selectTab == 2)
            {
                tab2Selected = tab2Selected or 1
            }
            if (dirtyFlags and 0xdL != 0L)
            {
                if (tab1Selected)
                {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if (dirtyFlags and 0xdL != 0L)
            {
                if (tab2Selected != 0)
                {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // Example: selectTab 2 gives tab1Selected false and tab2Selected 1, so the slot 3
            // label gets tab_normal, the slot 6 label gets tab_selected, and only the slot 7
            // indicator is visible.
            if (tab1Selected)
            {
                colorResourceToIntVR = getColorFromResource(mboundView3!!, R.color.tab_selected)
            }
            else
            {
                colorResourceToIntVR = getColorFromResource(mboundView3!!, R.color.tab_normal)
            }
            if (tab2Selected != 0)
            {
                colorResourceToIntVR2 = getColorFromResource(mboundView6!!, R.color.tab_selected)
            }
            else
            {
                colorResourceToIntVR2 = getColorFromResource(mboundView6!!, R.color.tab_normal)
            }

        }
        else
        {
            // These values are not read on this path, because the final block checks the same 0xd
            // bits.
            colorResourceToIntVR = 0
            colorResourceToIntVR2 = 0
            tab2Selected = 0

        }
        if (dirtyFlags and 0xaL != 0L)
        {
            ViewBindingAdapter.bindClick(mboundView1!!, onClickListenerOnGuideJava)
            ViewBindingAdapter.bindClick(mboundView8!!, onClickListenerClickSearchJava)
        }
        // The six tab and feature listeners never change, so they are attached only on a full
        // invalidation.
        if (dirtyFlags and 0x8L != 0L)
        {
            ViewBindingAdapter.bindOnClickListener(mboundView10!!, callback4)
            ViewBindingAdapter.bindOnClickListener(mboundView11!!, callback5)
            ViewBindingAdapter.bindOnClickListener(mboundView12!!, callback6)
            ViewBindingAdapter.bindOnClickListener(mboundView2!!, callback1)
            ViewBindingAdapter.bindOnClickListener(mboundView5!!, callback2)
            ViewBindingAdapter.bindOnClickListener(mboundView9!!, callback3)
        }
        if (dirtyFlags and 0xdL != 0L)
        {
            mboundView3?.setTextColor(colorResourceToIntVR)
            // A false value hides the indicator with View.INVISIBLE, so it keeps its layout space.
            ViewBindingAdapter.bindVisible(mboundView4!!, tab1Selected, View.INVISIBLE)
            mboundView6?.setTextColor(colorResourceToIntVR2)
            ViewBindingAdapter.bindVisible(mboundView7!!, tab2Selected != 0, View.INVISIBLE)
        }
    }

    /**
     * Search action: passes 1 to QueryActivity.start when selectTab is 1 and 2 for any other
     * value. A null value opens nothing.
     */
    class Function0Impl1 : () -> Unit
    {
        private var value: HomeFragment? = null

        override fun invoke() {
            val value = this.value!!
            // Reads the tab at click time from the fragment's own view model, not the bound
            // mViewModel.
            val selectTab = (value.getViewModel() as HomeViewModel).selectTab.value
            if (selectTab != null) {
                val activity = value.requireActivity()
                QueryActivity.start(activity, if (selectTab != 1) 2 else 1)
            }
        }

        // Returns null for a null fragment, so bindClick gets no action instead of a wrapper that
        // would throw on invoke.
        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Guide action: starts GuideFragment through IntentStarter with extra flag=1. CLEAR_TOP with
     * SINGLE_TOP brings an existing instance of the launched activity forward instead of stacking
     * a new one.
     */
    class Function0Impl : () -> Unit
    {
        private var value: HomeFragment? = null

        override fun invoke() {
            val activity = value!!.requireActivity()
            val starter = IntentStarter(activity)
            starter.putExtra("flag", 1)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            IntentStarter.startFragment(starter, GuideFragment::class.java)
        }

        fun setValue(value: HomeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Called by the generated OnClickListener with the id it was built with in init.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val clickListener = mOnClickListener
                if (clickListener != null) {
                    val viewModel = clickListener.getViewModel() as HomeViewModel
                    // Writing selectTab triggers the observer, which sets 0x1 and recolors the
                    // tabs on the next rebind. The write goes to the fragment's view model, which
                    // drives the labels only when it is the same object as the bound one.
                    viewModel.selectTab.value = 1
                }
            }
            2 -> {
                val clickListener = mOnClickListener
                if (clickListener != null) {
                    val viewModel = clickListener.getViewModel() as HomeViewModel
                    viewModel.selectTab.value = 2
                }
            }
            3 -> {
                mOnClickListener?.navigateToFeature(3)
            }
            4 -> {
                mOnClickListener?.navigateToFeature(2)
            }
            5 -> {
                mOnClickListener?.navigateToFeature(1)
            }
            6 -> {
                mOnClickListener?.navigateToFeature(4)
            }
        }
    }

    companion object {

        /**
         * Maps R.id.sml_content to slot 13 so mapBindings can find the RecyclerView by id;
         * sIncludes is null because the layout has no included layouts.
         */
        private val sViewsWithIds: SparseIntArray?
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.sml_content, 13)
        }
    }

}
