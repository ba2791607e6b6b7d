/*
 * Runs the home page: a list of knowledge entries drawn from the view model, plus numbered feature
 * entries that each open another screen. The base fragment calls the setup hooks. setupAdapter
 * fills the list, and setupItemClick maps a tapped position back into that same list to open the
 * entry's detail screen. navigateToFeature turns a feature code into a screen launch. An
 * interstitial ad is requested when the list is set up and again before the web page opens.
 */
package com.tallatro.mimi.ui.fragment

import android.content.Intent
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.topon.InterstitialAdHelper
import com.tallatro.mimi.data.entity.HomeKnowledgeEntity
import com.tallatro.mimi.databinding.FragmentHomeBinding
import com.tallatro.mimi.ui.activity.KnowledgeActivity
import com.tallatro.mimi.ui.activity.PatentActivity
import com.tallatro.mimi.ui.activity.QueryActivity
import com.tallatro.mimi.ui.activity.TrademarkActivity
import com.tallatro.mimi.ui.adapter.HomeKnowledgeAdapter
import com.tallatro.mimi.ui.base.BaseFragment
import com.tallatro.mimi.util.setItems
import com.tallatro.mimi.util.setOnItemClick
import com.tallatro.mimi.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Koin supplies this instance, and getViewModel hands it to the base class.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    private val adapter by lazy { HomeKnowledgeAdapter() }
    private val adHelper by lazy {
        InterstitialAdHelper(
            requireActivity(),
            "inter_ad_search_reward_close"
        )
    }

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun setupAdapter() {
        binding.rvHome.adapter = adapter
        // The adapter gets mViewModel.knowledgeList, which is the same list the click handler
        // below indexes, so adapter positions line up with list indices.
        adapter.setItems(mViewModel.knowledgeList)
        // The interstitial is requested right after the list is filled, so it is requested again
        // on every run of this setup.
        BaseFragment.showInterstitial(this)
    }

    override fun setupItemClick() {
        adapter.setOnItemClick { position: Int ->
            val entity: HomeKnowledgeEntity = mViewModel.knowledgeList[position]
            KnowledgeActivity.start(
                requireActivity(),
                entity.id
            )
        }
    }

    fun navigateToFeature(featureCode: Int) {
        // Only codes 1 to 4 launch anything, and any other code falls through silently.
        when (featureCode) {
            1 -> QueryActivity.start(requireActivity(), 3)

            2 -> IntentStarter(requireActivity()).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and drops the
                // activities above it, instead of stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(PatentActivity::class.java, null)

            3 -> IntentStarter(requireActivity()).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.startActivity(TrademarkActivity::class.java, null)

            4 -> {
                BaseFragment.showInterstitial(this)
                WebPageFragment.start(
                    requireActivity(),
                    "https://www.tianyancha.com/s/toubiao",
                    "查投标",
                    120
                )
            }
        }
    }

    override fun setupViews() {
        binding.viewModel = mViewModel
        binding.setOnClickListener(this)
    }

    override fun onPageShown() {}

    override fun onPageHidden() {}

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
