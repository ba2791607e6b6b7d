// Stand-in for the ahzy app framework's ad switches, which its server would send (outside SDK).
package com.ahzy.common.util

object AdOptionUtil {
    /** Ads are off unless a run passes -Dahzy.ads=on, or a test turns them on. */
    var adClosed = System.getProperty("ahzy.ads") != "on"

    fun isAdClosed() = adClosed

    /** Every ad operation follows the one switch. */
    fun isOperationEnabled(key: String) = !adClosed
}
