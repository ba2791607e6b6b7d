/*
 * Callback that runs the query activity's search and passes along the needSave flag it was built
 * with.
 */
package com.tallatro.mimi.ui.activity

import com.tallatro.mimi.viewmodel.QueryViewModel

class QuerySaveAction(private val activity: QueryActivity, private val needSave: Boolean) :
    () -> Unit {
    override fun invoke() {
        (activity.getViewModel() as QueryViewModel).search(needSave)
    }
}
