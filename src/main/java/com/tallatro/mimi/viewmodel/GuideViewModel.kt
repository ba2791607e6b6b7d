package com.tallatro.mimi.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

class GuideViewModel(app: Application) : AhzyViewModel(app) {
    val knowledgeList = QueryViewModel.knowledgeList

    /** The "flag" the page was started with; 1 when opened from home. */
    val entryType: Int
        get() = bundle?.getInt("flag") ?: 0
}
