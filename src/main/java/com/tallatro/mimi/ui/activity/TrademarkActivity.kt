package com.tallatro.mimi.ui.activity

import com.ahzy.base.arch.BaseViewModel
import com.tallatro.mimi.databinding.ActivityTrademarkBinding
import com.tallatro.mimi.ui.base.BaseActivity
import com.tallatro.mimi.viewmodel.TrademarkViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class TrademarkActivity : BaseActivity() {

    override fun u() = 0
    /**
     * Koin creates this view model lazily on first access.
     */
    private val viewModel: TrademarkViewModel by viewModel()
    override fun q(): BaseViewModel = viewModel
    override fun s() {}
    override fun w() {}
    override fun x() {}
    override fun y() {}
    /**
     * Both casts throw ClassCastException unless t() returns ActivityTrademarkBinding and v()
     * returns TrademarkViewModel.
     */
    override fun z() {
        (t() as ActivityTrademarkBinding).setOnClickListener(this)
        (t() as ActivityTrademarkBinding).viewModel = v() as TrademarkViewModel

    }


}
