/*
 * Extends AhzyVipViewModel and, on construction, reads the user from UserCache.getUser(app) into a
 * new MutableLiveData.
 */
package com.tallatro.mimi.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import account.UserCache

class VipViewModel(app: Application) : AhzyVipViewModel(app) {
    init {
        MutableLiveData(UserCache.getUser(app))
    }
}
