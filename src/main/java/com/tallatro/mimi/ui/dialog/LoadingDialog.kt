/*
 * Shows a loading dialog with an endlessly spinning image: setupViews builds and starts the
 * rotation animator, and onDismiss ends it when the dialog closes.
 */
package com.tallatro.mimi.ui.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator

import com.tallatro.mimi.databinding.DialogLoadingBinding
import com.tallatro.mimi.ui.base.BaseDialog

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {

    lateinit var animator: ObjectAnimator

    override fun setupViews() {
        // The image turns from 0 to 360 degrees at an even speed and restarts each time, so it
        // makes one full turn per second.
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        animator.start()
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The isInitialized check keeps onDismiss from throwing if the dialog closes before
        // setupViews has created the animator.
        if (::animator.isInitialized && animator.isStarted) {
            animator.end()
        }
    }
}
