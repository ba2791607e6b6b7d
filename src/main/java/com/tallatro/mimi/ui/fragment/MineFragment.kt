/*
 * Profile page built on AhzyMineFragment. It supplies the version text view and the Koin view
 * model, binds the layout once the view exists, and tries to show one interstitial ad until that
 * ad's callback reports it shown.
 */
package com.tallatro.mimi.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.topon.InterstitialAdHelper
import com.tallatro.mimi.databinding.FragmentMineBinding
import com.tallatro.mimi.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * The cast is lazy, so it must first run after mViewBinding is set, as it is in onViewCreated
     * after super.
     */
    private val binding by lazy {
        mViewBinding as FragmentMineBinding
    }
    private lateinit var interstitialAdHelper: InterstitialAdHelper
    /**
     * Only the ad's show callback sets this, so while it is false, each onViewCreated tries the ad
     * again.
     */
    private var adShown = false


    override fun getVersionView(): TextView {
        return binding.tvVersion
    }

    override fun getViewModel(): BaseViewModel {
        return mineViewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Tying bindings to viewLifecycleOwner stops layout updates when the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setOnClickListener(this@MineFragment)
            viewModel = mineViewModel

        }
        if (!adShown) {
            // The helper is built once per fragment instance and reused when the view is
            // recreated.
            if (!::interstitialAdHelper.isInitialized) {
                interstitialAdHelper = InterstitialAdHelper(
                    requireActivity(),
                    "inter_ad_search_brand"
                )
            }
            interstitialAdHelper.show {
                adShown = true
            }
        }
    }
}
