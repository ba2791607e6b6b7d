// Stand-in for the TopOn interstitial ad helper (outside ad SDK): no ad is shown, the page goes on.
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

class InterstitialAdHelper(private val activity: FragmentActivity, val key: String) {
    fun show(onClose: () -> Unit) {
        onClose()
    }
}
