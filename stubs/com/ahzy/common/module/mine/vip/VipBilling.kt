// Stand-in for the VIP billing SDK: no payment is made, every answer is unpaid.
package com.ahzy.common.module.mine.vip

object VipBilling {
    fun pay(goods: VipGoods, onResult: (Boolean) -> Unit) = onResult(false)

    fun isPaid() = false
}
