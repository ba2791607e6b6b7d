/*
 * A base fragment that inflates its binding reflectively from its first generic argument, hands
 * the fragment arguments to its view model, and then runs setup hooks once the view exists.
 * onViewCreated calls setupViews, setupAdapter and setupItemClick in that order, while onResume
 * and onPause call onPageShown and onPageHidden. The companion shows an interstitial ad in any
 * attached fragment's activity.
 */
package com.tallatro.mimi.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.InterstitialAdHelper

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B

    abstract fun getViewModel(): BaseViewModel

    /**
     * An unchecked cast of getViewModel(). A subclass that returns a model of another type fails
     * with ClassCastException only when mViewModel is read.
     */
    @Suppress("UNCHECKED_CAST")
    val mViewModel: VM
        get() = getViewModel() as VM

    open fun setupViews() {}

    open fun setupAdapter() {}

    open fun setupItemClick() {}

    open fun onPageShown() {}

    open fun onPageHidden() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The arguments Bundle is set on the view model before any hook, so setupViews can already
        // read it. getViewModel is called here, so it must be usable by onViewCreated.
        getViewModel().bundle = arguments
        setupViews()
        setupAdapter()
        setupItemClick()
    }

    override fun onResume() {
        super.onResume()
        onPageShown()
    }

    override fun onPause() {
        super.onPause()
        onPageHidden()
    }

    companion object {
        fun showInterstitial(fragment: Fragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached. show
            // is given an empty callback.
            InterstitialAdHelper(fragment.requireActivity(), "inter_ad_home").show {}
        }
    }
}
