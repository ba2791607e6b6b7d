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
 * Index 13 of the mapped views is the RecyclerView with id sml_content. It goes to the superclass,
 * and indexes 0 to 12 are the bound views kept here.
 */
open class FragmentHomeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>
) : FragmentHomeBinding(bindingComponent, root, 1, mapBindings[13] as RecyclerView), OnClickListener.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, rvSIncludes, rvSViewsWithIds)
    )

    /**
     * Dirty bits: 0x1 means the selectTab LiveData changed, 0x2 the click listener, 0x4 the view
     * model, and 0x8 a full rebind. executeBindings adds 0x10 to 0x80 only to its local copy.
     */
    private var _mDirtyFlags: Long = -1L

    private var mOnClickListenerOnGuideKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var rvCallBack16: View.OnClickListener? = null
    private var rvCallBack14: View.OnClickListener? = null
    private var rvCallBack15: View.OnClickListener? = null
    private var rvCallBack13: View.OnClickListener? = null
    private var rvCallBack12: View.OnClickListener? = null
    private var rvCallBack11: View.OnClickListener? = null
    private var rvMboundView12: LinearLayout? = null
    private var rvMboundView11: LinearLayout? = null
    private var rvMboundView10: LinearLayout? = null
    private var rvMboundView9: LinearLayout? = null
    private var rvMboundView8: ShapeLinearLayout? = null
    private var rvMboundView7: View? = null
    private var rvMboundView6: TextView? = null
    private var rvMboundView5: FrameLayout? = null
    private var rvMboundView4: View? = null
    private var rvMboundView3: TextView? = null
    private var rvMboundView2: FrameLayout? = null
    private var rvMboundView1: TextView? = null
    private var rvMboundView0: LinearLayout? = null

    /**
     * Clearing each tag stops those views from being matched again as binding targets.
     */
    init {
        rvMboundView0 = mapBindings[0] as LinearLayout?
        rvMboundView0!!.tag = null
        rvMboundView1 = mapBindings[1] as TextView?
        rvMboundView1!!.tag = null
        rvMboundView10 = mapBindings[10] as LinearLayout?
        rvMboundView10!!.tag = null
        rvMboundView11 = mapBindings[11] as LinearLayout?
        rvMboundView11!!.tag = null
        rvMboundView12 = mapBindings[12] as LinearLayout?
        rvMboundView12!!.tag = null
        rvMboundView2 = mapBindings[2] as FrameLayout?
        rvMboundView2!!.tag = null
        rvMboundView3 = mapBindings[3] as TextView?
        rvMboundView3!!.tag = null
        rvMboundView4 = mapBindings[4] as View?
        rvMboundView4!!.tag = null
        rvMboundView5 = mapBindings[5] as FrameLayout?
        rvMboundView5!!.tag = null
        rvMboundView6 = mapBindings[6] as TextView?
        rvMboundView6!!.tag = null
        rvMboundView7 = mapBindings[7] as View?
        rvMboundView7!!.tag = null
        rvMboundView8 = mapBindings[8] as ShapeLinearLayout?
        rvMboundView8!!.tag = null
        rvMboundView9 = mapBindings[9] as LinearLayout?
        rvMboundView9!!.tag = null
        setRootTag(root)
        // Each field name does not match its id. Ids 1 and 2 select tabs 1 and 2, and ids 3 to 6
        // call navigateToFeature with 3, 2, 1 and 4 in turn.
        rvCallBack16 = OnClickListener(this, 5)
        rvCallBack14 = OnClickListener(this, 2)
        rvCallBack15 = OnClickListener(this, 6)
        rvCallBack13 = OnClickListener(this, 4)
        rvCallBack12 = OnClickListener(this, 3)
        rvCallBack11 = OnClickListener(this, 1)
        // This replaces the all-ones start value with 0x8, so the first pass binds the fixed
        // listeners and every value that depends on the 0x8 bit.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            _mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _mDirtyFlags != 0L
        }
    }

    /**
     * Only variable ids 9 and 15 are taken here. Any other id returns false so the caller knows it
     * was not set.
     */
    public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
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
            _mDirtyFlags = _mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            _mDirtyFlags = _mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local field 0 is the selectTab LiveData registered in executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelectTab(any as MutableLiveData<Int>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSelectTab(selectTab: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only BR._all marks it dirty. Any other field id is ignored and returns false.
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
        // The flags are taken and cleared under the lock. A change made while binding sets fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = this._mDirtyFlags
            this._mDirtyFlags = 0
        }
        val clickListener = this.mOnClickListener
        var colorResourceToIntVR: Int
        var colorResourceToIntVR1: Int
        var colorResourceToIntVR2: Int
        var colorResourceToIntVR3: Int
        var rvViewModelSelectTabGetValue = 0
        var onClickListenerClickSearchJava: Function0Impl1? = null
        var onClickListenerOnGuideJava: Function0Impl? = null
        var viewModelSelectTabGetValue = false
        var androidxDatabindingViewDataBindingSafeUnboxRvViewModelSelectTabGetValue: Int
        val viewModel = this.mViewModel
        // Mask 0xa covers a new click listener or a full rebind.
        if (dirtyFlags and 0xaL != 0L)
        {
            if (clickListener != null)
            {
                // One holder of each kind is reused across rebinds, and only its fragment is
                // swapped.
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
        // Mask 0xd covers a selectTab change, a new view model or a full rebind.
        if (dirtyFlags and 0xdL != 0L)
        {
            var code: MutableLiveData<Int>? = null
            if (viewModel != null)
            {
                code = viewModel.selectTab
            }
            // Registering under id 0 moves the observer to the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, code)
            // A null view model or null tab value unboxes to 0. Then neither tab is treated as
            // selected, and both get the unselected color and a hidden indicator.
            androidxDatabindingViewDataBindingSafeUnboxRvViewModelSelectTabGetValue = ViewDataBinding.safeUnbox(code?.value)
            viewModelSelectTabGetValue = androidxDatabindingViewDataBindingSafeUnboxRvViewModelSelectTabGetValue == 1
            if (androidxDatabindingViewDataBindingSafeUnboxRvViewModelSelectTabGetValue == 2)
            {
                // Bit 1 here only records that tab 2 is selected.
                rvViewModelSelectTabGetValue = rvViewModelSelectTabGetValue or 1
            }
            if (dirtyFlags and 0xdL != 0L)
            {
                if (viewModelSelectTabGetValue)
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
                if (rvViewModelSelectTabGetValue != 0)
                {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if (viewModelSelectTabGetValue)
            {
                colorResourceToIntVR = getColorFromResource(rvMboundView3!!, R.color.tab_selected)
            }
            else
            {
                colorResourceToIntVR = getColorFromResource(rvMboundView3!!, R.color.tab_normal)
            }
            if (rvViewModelSelectTabGetValue != 0)
            {
                colorResourceToIntVR2 = getColorFromResource(rvMboundView6!!, R.color.tab_selected)
            }
            else
            {
                colorResourceToIntVR2 = getColorFromResource(rvMboundView6!!, R.color.tab_normal)
            }

            colorResourceToIntVR3 = colorResourceToIntVR2
            colorResourceToIntVR1 = colorResourceToIntVR

        }
        else
        {
            // These zero values are never applied, because the setters below run under the same
            // 0xd mask.
            colorResourceToIntVR3 = 0
            colorResourceToIntVR = 0
            rvViewModelSelectTabGetValue = 0
            colorResourceToIntVR1 = colorResourceToIntVR

        }
        if (dirtyFlags and 0xaL != 0L)
        {
            ViewBindingAdapter.bindClick(rvMboundView1!!, onClickListenerOnGuideJava)
            ViewBindingAdapter.bindClick(rvMboundView8!!, onClickListenerClickSearchJava)
        }
        if (dirtyFlags and 0x8L != 0L)
        {
            ViewBindingAdapter.bindOnClickListener(rvMboundView10!!, rvCallBack13)
            ViewBindingAdapter.bindOnClickListener(rvMboundView11!!, rvCallBack16)
            ViewBindingAdapter.bindOnClickListener(rvMboundView12!!, rvCallBack15)
            ViewBindingAdapter.bindOnClickListener(rvMboundView2!!, rvCallBack11)
            ViewBindingAdapter.bindOnClickListener(rvMboundView5!!, rvCallBack14)
            ViewBindingAdapter.bindOnClickListener(rvMboundView9!!, rvCallBack12)
        }
        if (dirtyFlags and 0xdL != 0L)
        {
            rvMboundView3?.setTextColor(colorResourceToIntVR1)
            // A false value hides the indicator with View.INVISIBLE, so it keeps its layout space.
            ViewBindingAdapter.bindVisible(rvMboundView4!!, viewModelSelectTabGetValue, View.INVISIBLE)
            rvMboundView6?.setTextColor(colorResourceToIntVR3)
            ViewBindingAdapter.bindVisible(rvMboundView7!!, rvViewModelSelectTabGetValue != 0, View.INVISIBLE)
        }
    }

    /**
     * A search click does nothing while the tab value is null. Tab 1 opens QueryActivity with 1,
     * and any other value opens it with 2.
     */
    class Function0Impl1 : () -> Unit
    {
        private var value: HomeFragment? = null

        override fun invoke() {
            val value = this.value!!
            // This throws if the fragment's viewModel is not a HomeViewModel.
            val selectTab = (value.getViewModel() as HomeViewModel).selectTab.value
            if (selectTab != null) {
                val activity = value.requireActivity()
                QueryActivity.start(activity, if (selectTab != 1) 2 else 1)
            }
        }

        // Returning null for a null fragment makes the bound view lose its click handler rather
        // than hold a dead one.
        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * This opens GuideFragment with extra "flag" set to 1.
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
     * A click does nothing while no fragment is bound.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val clickListener = mOnClickListener
                if (clickListener != null) {
                    val viewModel = clickListener.getViewModel() as HomeViewModel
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

        private val rvSViewsWithIds: SparseIntArray?
        private val rvSIncludes: ViewDataBinding.IncludedLayouts?

        init {
            rvSIncludes = null
            rvSViewsWithIds = SparseIntArray()
            rvSViewsWithIds?.put(R.id.sml_content, 13)
        }
    }

}
