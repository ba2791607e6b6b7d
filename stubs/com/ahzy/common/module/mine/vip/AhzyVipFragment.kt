// Stand-in for the ahzy app framework's VIP page fragment (outside SDK).
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.InterstitialAdHelper

abstract class AhzyVipFragment : Fragment() {
    lateinit var mViewBinding: ViewDataBinding

    abstract fun getPageSize(): Int
    abstract fun isAdEnabled(): Boolean
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): BaseViewModel
    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getProtocolView(): TextView
    abstract fun getRecheckView(): TextView
    abstract fun getPrimaryColor(): Int
    abstract fun getSecondaryColor(): Int
    abstract fun addItemDecoration(vipGoodRecyclerView: RecyclerView)
    open fun setLoading(loading: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = getViewModel() as AhzyVipViewModel
        if (isAdEnabled()) InterstitialAdHelper(requireActivity(), "inter_ad_vip").show {}
        getProtocolView().run { text = "开通即表示同意《会员服务协议》"; setTextColor(getSecondaryColor()) }
        getRecheckView().run {
            text = "已购买？点击刷新会员状态"
            setTextColor(getPrimaryColor())
            setOnClickListener { toast(if (vm.recheck()) "已开通会员" else "未查询到会员") }
        }
        val rv = getRecyclerView() ?: return
        rv.layoutManager = GridLayoutManager(requireContext(), 3)
        addItemDecoration(rv)
        val adapter = GoodsAdapter { goods ->
            setLoading(true)
            vm.purchase(goods) { paid ->
                setLoading(false)
                toast(if (paid) "开通成功" else "支付未完成")
            }
        }
        rv.adapter = adapter
        vm.goodsList.observe(viewLifecycleOwner) { adapter.goods = it; adapter.notifyDataSetChanged() }
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    private class GoodsAdapter(val onClick: (VipGoods) -> Unit) : RecyclerView.Adapter<GoodsAdapter.Holder>() {
        var goods: List<VipGoods> = emptyList()

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val layoutId = context.resources.getIdentifier("item_vip", "layout", context.packageName)
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = goods[position]
            holder.binding.setVariable(BR_ITEM, item)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    private companion object {
        const val BR_ITEM = 2 // BR.item of the app's merged BR
    }
}
