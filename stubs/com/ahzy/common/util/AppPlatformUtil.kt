// Stand-in for the ahzy app framework's platform util (outside SDK); the framework sets online from its channel config.
package com.ahzy.common.util

object AppPlatformUtil {
    var online = true

    fun isOnline() = online
}
