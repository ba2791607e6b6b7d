// Stand-in for the TopOn ad SDK's global registry (outside ad SDK): it keeps the placements that
// the splash screen hands it, and has no ads to load.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD }

    /** The placement id for each ad key. */
    val placements = mutableMapOf<String, String>()
}
