/*
 * Declares a ViewModel with no members beyond its AhzyViewModel base.
 */
package com.tallatro.mimi.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class TrademarkViewModel(app: Application) : AhzyViewModel(app)
