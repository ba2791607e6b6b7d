package com.tallatro.mimi.ui.activity

import k3.TabSelectListener

class MainPageChangeListener(val activity: MainActivity) : TabSelectListener {
    override fun onHomeClicked() {
        activity.showInterstitial("inter_ad_home")
    }

    /**
     * Every tab change passes "inter_ad_home" to showInterstitial(), and position 1 also passes "inter_ad_mine".
     * Passing false switches pages without animation.
     */
    override fun onTabSelected(position: Int) {
        activity.showInterstitial("inter_ad_home")
        activity.binding.vpMain.setCurrentItem(position, false)
        if (position == 1) {
            activity.showInterstitial("inter_ad_mine")
        }
    }
}
