// Stand-in for the ahzy app framework's VIP page view model and its goods (outside SDK).
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel

class VipGoods(val name: String, val price: String)

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    val goodsList = MutableLiveData(listOf(VipGoods("月度会员", "¥18"), VipGoods("年度会员", "¥68"), VipGoods("永久会员", "¥128")))
    val isVip = MutableLiveData(false)

    fun purchase(goods: VipGoods, onResult: (Boolean) -> Unit) = VipBilling.pay(goods) { paid ->
        if (paid) isVip.value = true
        onResult(paid)
    }

    fun recheck() = VipBilling.isPaid().also { isVip.value = it }
}
