// Stand-in for the ahzy app framework's base view model (outside SDK).
package com.ahzy.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /** The page's start arguments: the activity's extras or the fragment's arguments. */
    var bundle: Bundle? = null
}
