/*
 * Lists knowledge items from the view model through a HomeKnowledgeAdapter. Tapping an item opens
 * KnowledgeActivity with that item's id. A back icon, visible only when entryType is 1, finishes
 * the host activity. The Koin-provided GuideViewModel is handed to the base class through
 * getViewModel.
 */
package com.tallatro.mimi.ui.fragment

import androidx.core.view.isVisible

import com.ahzy.base.arch.BaseViewModel
import com.tallatro.mimi.databinding.FragmentGuideBinding
import com.tallatro.mimi.ui.activity.KnowledgeActivity
import com.tallatro.mimi.ui.adapter.HomeKnowledgeAdapter
import com.tallatro.mimi.ui.base.BaseFragment
import com.tallatro.mimi.util.setOnItemClick
import com.tallatro.mimi.util.setItems
import com.tallatro.mimi.viewmodel.GuideViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import v4.StatusBarHelper

class GuideFragment : BaseFragment<FragmentGuideBinding, GuideViewModel>() {

    override fun setupAdapter() {
        binding.rvHome.adapter = adapter
        adapter.setItems(mViewModel.knowledgeList)
        BaseFragment.showInterstitial(this)
    }

    override fun setupItemClick() {
        adapter.setOnItemClick { position ->
            val item = mViewModel.knowledgeList[position]
            KnowledgeActivity.start(requireActivity(), item.id)
        }
    }

    override fun setupViews() {
        StatusBarHelper.setTranslucentStatus(requireActivity())
        StatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.viewModel = mViewModel
        binding.onClickListener = this
        binding.ivBack.isVisible = guideViewModel.entryType == 1
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onPageShown() {
    }

    override fun onPageHidden() {
    }

    /**
     * The adapter is built lazily on first use, so setupAdapter and setupItemClick share this one
     * instance.
     */
    private val adapter: HomeKnowledgeAdapter by lazy { HomeKnowledgeAdapter() }

    private val guideViewModel: GuideViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = guideViewModel
}
