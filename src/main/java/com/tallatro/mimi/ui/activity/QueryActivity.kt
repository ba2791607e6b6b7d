/*
 * Runs one of six search types, chosen by the "queryType" extra. setupData reads that type and
 * writes the hint text, URL prefix and label into QueryViewModel. It also attaches the history and
 * knowledge adapters and requests interstitial ads. Each URL emitted on resultText opens a web
 * page titled with lastQuery. History taps and some openQueryType paths go through a reward-ad
 * dialog when ads are active. Because the queryType getter reads the current intent, onNewIntent
 * must replace the intent before calling setupData again.
 */
package com.tallatro.mimi.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.CommonManager
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.util.AdOptionUtil
import com.tallatro.mimi.R
import com.tallatro.mimi.app.MyApplication
import com.tallatro.mimi.databinding.ActivityQueryBinding
import com.tallatro.mimi.ui.adapter.HomeKnowledgeAdapter
import com.tallatro.mimi.ui.adapter.SearchHistoryAdapter
import com.tallatro.mimi.ui.base.BaseActivity
import com.tallatro.mimi.ui.dialog.QueryDialog
import com.tallatro.mimi.util.setItems
import com.tallatro.mimi.util.setOnItemClick
import com.tallatro.mimi.viewmodel.QueryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 查询页：按查询类型设置提示与搜索地址，并展示搜索历史与知识列表。 */
class QueryActivity : BaseActivity<ActivityQueryBinding, QueryViewModel>() {

    companion object {
        /**
         * The type travels as the "queryType" extra, which the queryType property reads back.
         */
        fun start(context: FragmentActivity, queryType: Int) {
            IntentStarter(context).apply {
                // If this screen is already on top, these flags reuse that instance instead of
                // creating another, and any activities above it are cleared; onNewIntent then
                // sets it up for the new queryType.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("queryType", queryType)
            }.startActivity(QueryActivity::class.java, null)
        }
    }

    private val queryViewModel: QueryViewModel by viewModel()

    /**
     * Lazy, so it is built once; a delete tap goes to deleteHistory, and the rows shown come from
     * the searchHistoryList observer.
     */
    private val historyAdapter by lazy {
        SearchHistoryAdapter { history -> queryViewModel.deleteHistory(history) }
    }
    private val homeAdapter by lazy { HomeKnowledgeAdapter() }

    /**
     * Read from the current intent on every access, and -1 when the extra is absent; -1 matches no
     * branch in setupData.
     */
    private val queryType: Int get() = intent.getIntExtra("queryType", -1)

    /**
     * Used only when the query dialog is cancelled, so the helper is created on the first cancel.
     */
    private val closeRewardHelper by lazy {
        InterstitialAdHelper(this, "inter_ad_search_reward_close")
    }

    /** A reused instance takes the new intent's queryType and sets itself up again. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, the queryType getter would still read the old intent and setupData would
        // set up the previous type.
        setIntent(intent)
        setupData()
    }

    override fun getViewModel(): BaseViewModel = queryViewModel
    override fun getThemeColor(): Int = getColor(R.color.theme)

    override fun onReady() {
    }

    override fun bindBinding() {
        binding.onClickListener = this
        binding.viewModel = queryViewModel
    }

    override fun observeLiveData() {
        queryViewModel.searchHistoryList.observe(this) { list ->
            historyAdapter.setItems(list)
        }
        // The page title is lastQuery, so a type-2 search opens under "查老板".
        queryViewModel.resultText.observe(this) { url ->
            WebPageFragment.start(this, url, queryViewModel.lastQuery, 120)
        }
    }

    override fun setupData() {
        queryViewModel.queryType.value = queryType
        // Example: type 4 sets the patent hint, the patent search prefix and "查专利". A type outside
        // 1–6 matches no branch, so the hint, prefix and label keep their earlier values.
        when (queryType) {
            1 -> {
                queryViewModel.hintText.value = "请输入公司名称或法人"
                queryViewModel.prefix = "https://www.tianyancha.com/search?key="
                queryViewModel.lastQuery = "查公司"
            }
            2 -> {
                queryViewModel.hintText.value = "请输入老板、股东姓名"
                queryViewModel.prefix = "https://www.tianyancha.com/humansearch/"
                queryViewModel.lastQuery = "查老板"
            }
            3 -> {
                queryViewModel.hintText.value = "请输入公司名称或法人"
                queryViewModel.prefix = "https://aiqicha.baidu.com/discredit/s?q="
                queryViewModel.lastQuery = "查风险"
            }
            4 -> {
                queryViewModel.hintText.value = "请输入专利名称、申请号、公开号..."
                queryViewModel.prefix = "https://zhuanli.tianyancha.com/search/"
                queryViewModel.lastQuery = "查专利"
            }
            5 -> {
                queryViewModel.hintText.value = "请输入想要查询的商标"
                queryViewModel.prefix = "https://shangbiao.tianyancha.com/search/"
                queryViewModel.lastQuery = "查商标"
            }
            6 -> {
                queryViewModel.hintText.value = "请输入想要查询的投标"
                queryViewModel.prefix = "https://www.tianyancha.com/s/toubiao"
                queryViewModel.lastQuery = "查投标"
            }
        }
        binding.rvHistory.adapter = historyAdapter
        // Only types 1–5 have their own interstitial key; type 6 falls to else.
        val interstitialKey = when (queryType) {
            1 -> "inter_ad_search_company"
            2 -> "inter_ad_search_boss"
            3 -> "inter_ad_search_risk"
            4 -> "inter_ad_search_patent"
            5 -> "inter_ad_search_brand"
            else -> ""
        }
        showInterstitial(interstitialKey)
        binding.rvHome.adapter = homeAdapter
        homeAdapter.setItems(queryViewModel.buildKnowledgeList())
        // Every setup requests two interstitials in turn: the type-specific one, then the home
        // one.
        showInterstitial("inter_ad_home")
    }

    override fun bindListeners() {
        // QueryEditorActionListener gets this activity and handles the keyboard action.
        binding.etSearch.setOnEditorActionListener(QueryEditorActionListener(this))
        historyAdapter.setOnItemClick { position ->
            val item = historyAdapter.items[position]
            queryViewModel.inputText.value = item.history
            // 未关闭广告、非免广告用户且激励位开启时，需先看激励视频
            val needAd = !AdOptionUtil.isAdClosed() &&
                !CommonManager.isAdFree(MyApplication.getApp()) &&
                AdOptionUtil.isOperationEnabled("reward_ad_search")
            // With ads active, the search waits for the dialog; otherwise it runs at once with
            // false.
            if (needAd) {
                showQueryDialog(false)
            } else {
                queryViewModel.search(false)
            }
        }
        homeAdapter.setOnItemClick { position ->
            val entity = queryViewModel.buildKnowledgeList()[position]
            KnowledgeActivity.start(this, entity.id)
        }
    }

    /** 按类型打开对应的查询入口。 */
    fun openQueryType(type: Int) {
        when (type) {
            // Reopens this screen as a risk query (type 3); a top instance is reused and reset
            // through onNewIntent.
            1 -> start(this, 3)
            2 -> {
                IntentStarter(this).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(PatentActivity::class.java, null)
            }
            3 -> {
                IntentStarter(this).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(TrademarkActivity::class.java, null)
            }
            4 -> {
                // Same reward gate as a history tap, but it passes true to showQueryDialog.
                val needAd = !AdOptionUtil.isAdClosed() &&
                    !CommonManager.isAdFree(MyApplication.getApp()) &&
                    AdOptionUtil.isOperationEnabled("reward_ad_search")
                if (needAd) {
                    showQueryDialog(true)
                } else {
                    WebPageFragment.start(this, "https://www.tianyancha.com/s/toubiao", "查投标", 120)
                }
            }
        }
    }

    /** 查询前的提示弹窗：确认后播放激励视频，取消则展示插屏。 */
    fun showQueryDialog(needSave: Boolean) {
        QueryDialog { isConfirm ->
            if (isConfirm) {
                // On reward, QuerySaveAction receives this activity and the needSave flag given to
                // the dialog.
                showRewardAd(adId = "YOUR_TOPON_PLACEMENT_ID", adOption = "reward_ad_search", onReward = QuerySaveAction(this, needSave))
            } else {
                // Cancelling shows the close interstitial with NoOpAction as its callback.
                closeRewardHelper.show(NoOpAction)
            }
        }.show(supportFragmentManager, "QueryDialog")
    }
}
