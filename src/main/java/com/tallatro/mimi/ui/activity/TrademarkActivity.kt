/*
 * Trademark screen that binds a Koin-provided TrademarkViewModel to its layout and registers
 * itself as the click listener; all its other lifecycle hooks are empty.
 */
package com.tallatro.mimi.ui.activity

import com.ahzy.base.arch.BaseViewModel
import com.tallatro.mimi.databinding.ActivityTrademarkBinding
import com.tallatro.mimi.ui.base.BaseActivity
import com.tallatro.mimi.viewmodel.TrademarkViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrademarkActivity : BaseActivity<ActivityTrademarkBinding, TrademarkViewModel>() {

    override fun getThemeColor() = 0
    /**
     * Koin resolves this on first access, and getViewModel and bindBinding share the one instance.
     */
    private val viewModel: TrademarkViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = viewModel
    override fun onReady() {}
    override fun observeLiveData() {}
    override fun setupData() {}
    override fun bindListeners() {}
    override fun bindBinding() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel

    }


}
