/*
 * Base for the app's screens. onCreate inflates the binding, sets it as the content view, colors
 * the status bar, passes the intent extras to the view model, then calls the hooks in a fixed
 * order. It also offers one-call display of interstitial and reward ads.
 */
package com.tallatro.mimi.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.topon.RewardAdHelper
import com.tallatro.mimi.R

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: B

    abstract fun getViewModel(): BaseViewModel

    open fun getThemeColor(): Int = getColor(R.color.theme)

    open fun onReady() {}

    open fun bindBinding() {}

    open fun observeLiveData() {}

    open fun setupData() {}

    open fun bindListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater, null)
        // Makes LiveData in binding expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        window.statusBarColor = getThemeColor()
        // Runs before every hook, so the view model already holds the extras when the hooks run.
        getViewModel().bundle = intent.extras
        onReady()
        bindBinding()
        observeLiveData()
        setupData()
        bindListeners()
    }

    fun showInterstitial(key: String) {
        InterstitialAdHelper(this, key).show {}
    }

    fun showRewardAd(adId: String, adOption: String, onReward: () -> Unit) {
        RewardAdHelper(this, adId, adOption).show(onReward)
    }
}
