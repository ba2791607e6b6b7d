/*
 * The view model for the mine page; it adds nothing to its base class.
 */
package com.tallatro.mimi.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class MineViewModel(app: Application) : AhzyViewModel(app)
