// Stand-in for the TopOn rewarded video helper (outside ad SDK): no video plays, the reward is given.
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

class RewardAdHelper(private val activity: FragmentActivity, val adId: String, val adOption: String) {
    fun show(onReward: () -> Unit) {
        onReward()
    }
}
