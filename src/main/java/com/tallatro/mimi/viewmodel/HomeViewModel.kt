/*
 * Holds the home page's selected tab, which starts at 1, and the same knowledge list object that
 * QueryViewModel and GuideViewModel expose.
 */
package com.tallatro.mimi.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel

class HomeViewModel(app: Application) : AhzyViewModel(app) {
    /** 1 company tab, 2 boss tab. */
    val selectTab = MutableLiveData(1)
    val knowledgeList = QueryViewModel.knowledgeList
}
