/*
 * Binds the activity as the click listener and the Koin-supplied TrademarkViewModel as the
 * layout's view model; BaseActivity calls bindBinding during onCreate, after the content view is
 * set.
 */
package com.tallatro.mimi.ui.activity

import com.ahzy.base.arch.BaseViewModel
import com.tallatro.mimi.databinding.ActivityPatentBinding
import com.tallatro.mimi.ui.base.BaseActivity
import com.tallatro.mimi.viewmodel.TrademarkViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Patent entry screen: its search row opens the patent query (type 4). */
class PatentActivity : BaseActivity<ActivityPatentBinding, TrademarkViewModel>() {

    private val trademarkViewModel: TrademarkViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = trademarkViewModel

    override fun bindBinding() {
        binding.onClickListener = this
        binding.viewModel = trademarkViewModel
    }
}
