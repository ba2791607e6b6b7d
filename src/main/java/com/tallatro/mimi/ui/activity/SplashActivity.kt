/*
 * Splash screen that shows a percentage progress bar and then hands off to MainActivity. s()
 * starts a timer that ticks every 80 ms, and each tick updates the bar on the UI thread. o()
 * starts MainActivity unless r is set, then finishes the splash. onDestroy stops the timer.
 */
package com.tallatro.mimi.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.tallatro.mimi.R
import v4.StatusBarHelper
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {
    var openCount = 0

    var progressValue: Int = 0
    var progressBar: ProgressBar? = null
    var messageView: TextView? = null
    var shouldShowAd = true


    class SplashAdConfig {
        val adUnitId = "YOUR_SPLASH_PLACEMENT_ID"
    }

    private val defaultAppId = "YOUR_SPLASH_PLACEMENT_ID"

    private val configLazy = lazy { SplashAdConfig() }
    /**
     * Returns defaultAppId until o() has run once, then the lazily built config's id; both strings
     * are equal, so the result never changes.
     */
    override fun m() = if (openCount == 0) defaultAppId else configLazy.value.adUnitId

    override fun o() {
        openCount++
        configLazy.value
        if (!r) {
            val starter = IntentStarter(this)
            // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and drops the activities
            // above it, instead of stacking a new copy.
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            starter.startActivity(MainActivity::class.java, null)
        }
        finish()
    }

    override fun p(info: ATAdInfo?) {
        super.p(info)
        configLazy.value
    }

    override fun k() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(this)
        StatusBarHelper.setStatusBarLightMode(this)
        messageView = findViewById(R.id.tv_message)
        progressBar = findViewById(R.id.pb_progress)
    }

    private val progressTask = object : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Timer ticks run on the timer's background thread, so view updates are posted to the
            // UI thread.
            runOnUiThread(::updateProgress)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress() {
        // One step per 80 ms tick reaches 100 after about 8 seconds, and stays there.
        if (progressValue < 100) progressValue++
        progressBar?.progress = progressValue
        messageView?.text = "$progressValue%"
    }

    private val adConfigs = listOf(
        AhzySplashActivity.a_2(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(
                "inter_ad_search_reward_close",
                "inter_ad_search_brand",
                "inter_ad_search_patent",
                "inter_ad_search_risk",
                "inter_ad_search_company",
                "inter_ad_home"
            )
        ),
        AhzySplashActivity.a_2(
            "YOUR_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf("reward_ad_search", "reward_ad_search_bid")
        )
    )

    private val timer = Timer()

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops its thread; otherwise ticks would keep touching the views of
        // a destroyed activity.
        timer.cancel()
        progressTask.cancel()
    }

    override fun s() {
        super.s()
        // A TimerTask can be scheduled only once, so this must run at most once per instance.
        timer.schedule(progressTask, 0L, 80L)
    }

    override fun t(): List<AhzySplashActivity.a_2> = adConfigs

}
