/*
 * Membership page on AhzyVipFragment. The base class gets its layout, recycler view, protocol and
 * recheck text views, colours, page size, item spacing and ad switch from the overrides here.
 * onViewCreated changes the status bar and then binds the layout to the Koin view model. The
 * binding cast is lazy, while the view getters cast mViewBinding afresh on each call.
 */
package com.tallatro.mimi.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.tallatro.mimi.R
import com.tallatro.mimi.databinding.FragmentVipBinding
import com.tallatro.mimi.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import v4.DisplayUtil
import v4.StatusBarHelper

class VipFragment : AhzyVipFragment() {
    override fun getPageSize(): Int {
        // The base class reads its page size from here, and this page fixes it at 15.
        return 15
    }
    /**
     * Returns false, so the base class runs with ads disabled on this page.
     */
    override fun isAdEnabled(): Boolean = false

    private val vipViewModel: VipViewModel by viewModel()
    /**
     * This lazy cast can only run after mViewBinding is set, as in onViewCreated after super.
     */
    private val binding by lazy { mViewBinding as FragmentVipBinding }

    override fun getLayoutId(): Int = R.layout.fragment_vip
    override fun getViewModel(): BaseViewModel {
        return vipViewModel
    }

    override fun getRecyclerView(): RecyclerView? {
        // These getters read mViewBinding on each call rather than the cached binding.
        return (mViewBinding as FragmentVipBinding).rvVip
    }

    override fun getProtocolView(): TextView {
        return (mViewBinding as FragmentVipBinding).protocol
    }

    override fun getRecheckView(): TextView {
        return (mViewBinding as FragmentVipBinding).tvRecheckVip
    }

    override fun getPrimaryColor(): Int {
        // The primary and secondary colours both resolve to the same black resource from a
        // library's R class, so the two look identical.
        return requireContext().getColor(com.kwad.sdk.R.color.black)
    }

    override fun getSecondaryColor(): Int {
        return requireContext().getColor(com.kwad.sdk.R.color.black)
    }

    /**
     * This override only forwards to super and adds no behaviour of its own.
     */
    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both status bar calls act on the host activity, not on this fragment's view.
        StatusBarHelper.setTranslucentStatus(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())

        binding.apply {
            // Tying bindings to viewLifecycleOwner stops layout updates when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setOnClickListener(this@VipFragment)
            viewModel = vipViewModel

        }
    }

    /**
     * The 2 dp gap is converted to pixels with this context's density before it reaches the grid
     * decoration.
     */
    override fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtil.dpToPx(requireContext(), 2)
            )
        )
    }

}
