/*
 * Function object that, when invoked, sets the activity's flag to true.
 */
package com.tallatro.mimi.ui.activity

class MainFlagSetAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.flag = true
    }
}
