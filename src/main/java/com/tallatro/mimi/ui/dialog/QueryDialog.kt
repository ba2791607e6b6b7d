/*
 * Shows a dialog that counts four seconds down on its button, then closes itself and passes true
 * to the listener it was built with. setupViews and initListeners do nothing.
 */
package com.tallatro.mimi.ui.dialog

import android.os.CountDownTimer

import com.tallatro.mimi.databinding.DialogQueryBinding
import com.tallatro.mimi.ui.base.BaseDialog

class QueryDialog(
    val onQuerySelectListener: (Boolean) -> Unit
) : BaseDialog<DialogQueryBinding>() {
    var countDownTimer: CountDownTimer? = null
    val countdownSeconds = 4 // 倒计时4秒
    override fun setupViews() {

    }

    override fun initData() {
        binding.onClickListener = this
        val originalText = binding.btnLookAd.text
        val countdownMillis = countdownSeconds * 1000L
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            // The listener is only ever invoked here, with true, once the countdown ends.
            override fun onFinish() {
                countDownTimer?.cancel()
                dismiss()
                onQuerySelectListener.invoke(true)
                dialog?.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds left, so 2500 ms remaining shows 2.
                binding.btnLookAd.text = "免费查询（${millisUntilFinished / 1000}）"
            }
        }.start()
    }

    override fun initListeners() {

    }
}
