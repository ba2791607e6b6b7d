// Stand-in for the ahzy app framework's view model (outside SDK).
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app) {
    val q: Application = app
}
