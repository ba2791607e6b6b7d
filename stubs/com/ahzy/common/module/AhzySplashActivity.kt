// Stand-in for the ahzy app framework's splash screen (outside SDK): shows the page, hands the ad
// placements to the ad stand-in, waits for a splash ad that the stand-in never has, then ends.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo

abstract class AhzySplashActivity : AppCompatActivity() {

    /** Ad placement [placementId] of [type], used by the ad keys [keys]. */
    class a_2(val placementId: String, val type: TopOnGlobalCallBack.AdType, val keys: Array<String>)

    /** True when the splash must not hand over to the main screen. */
    protected var r = false

    private val handler = Handler(Looper.getMainLooper())

    /** Layout of the splash page. */
    abstract fun k(): Int

    /** Placement of the splash ad. */
    abstract fun m(): String

    /** The splash is over. */
    abstract fun o()

    /** A splash ad was shown. */
    open fun p(info: ATAdInfo?) {}

    /** The splash starts. */
    open fun s() {}

    /** The app's ad placements. */
    abstract fun t(): List<a_2>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(k())
        t().forEach { config -> config.keys.forEach { TopOnGlobalCallBack.placements[it] = config.placementId } }
        s()
        TopOnGlobalCallBack.placements[SPLASH_KEY] = m()
        // The ad stand-in has no splash ad: the load times out and the splash ends.
        handler.postDelayed(::o, SPLASH_TIMEOUT_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_KEY = "splash"
        const val SPLASH_TIMEOUT_MS = 3000L
    }
}
