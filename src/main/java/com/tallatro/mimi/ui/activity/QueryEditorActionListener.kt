/*
 * Handles the keyboard search action on the query screen. When reward ads are active and
 * "reward_ad_search" is enabled, it opens the query dialog; otherwise it searches directly with
 * saving on.
 */
package com.tallatro.mimi.ui.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ahzy.common.CommonManager
import com.ahzy.common.util.AdOptionUtil
import com.tallatro.mimi.app.MyApplication
import com.tallatro.mimi.viewmodel.QueryViewModel

class QueryEditorActionListener(private val queryActivity: QueryActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Every action other than search is ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // All three checks must pass, so closed ads or an ad-free user skip the dialog.
            val needShowRewardAd =
                !AdOptionUtil.isAdClosed() && !CommonManager.isAdFree(MyApplication.getApp()) && AdOptionUtil.isOperationEnabled("reward_ad_search")
            if (needShowRewardAd) {
                queryActivity.showQueryDialog(true)
            } else {
                (queryActivity.getViewModel() as QueryViewModel).search(true)
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false
    }
}
