// Stand-in for the ahzy app framework's account manager (outside SDK): VIP billing is not here,
// so every user is an unpaid one and never ad-free.
package com.ahzy.common

import android.content.Context

object CommonManager {
    fun isAdFree(context: Context) = false
}
