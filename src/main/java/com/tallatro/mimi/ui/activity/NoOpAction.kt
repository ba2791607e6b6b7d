/*
 * Singleton function object whose invoke does nothing, for places that need a callback but no
 * action.
 */
package com.tallatro.mimi.ui.activity

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
