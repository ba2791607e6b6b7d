/*
 * Shows a cancelable message dialog. setupViews applies each non-null initializer to the title,
 * content, confirm and cancel views, and hides the title if its text is empty. Both buttons just
 * dismiss the dialog.
 */
package com.tallatro.mimi.ui.dialog

import android.widget.TextView

import androidx.core.view.isVisible

import com.tallatro.mimi.databinding.DialogMessageBinding
import com.tallatro.mimi.ui.base.BaseDialog

class MessageDialog : BaseDialog<DialogMessageBinding>() {

    override val cancelable: Boolean = true

    /**
     * Each initializer runs with its TextView as receiver. A null one leaves that view as the
     * layout defines it.
     */
    val titleInitializer: (TextView.() -> Unit)? = { text = "提示" }
    val contentInitializer: (TextView.() -> Unit)? = { text = "这是一段内容" }
    val confirmInitializer: (TextView.() -> Unit)? = { text = "确定" }
    val cancelInitializer: (TextView.() -> Unit)? = { text = "取消" }

    override fun setupViews() {
        titleInitializer?.invoke(binding.tvTitle)
        contentInitializer?.invoke(binding.tvContent)
        confirmInitializer?.invoke(binding.tvPositive)
        cancelInitializer?.invoke(binding.tvNegative)
        // This runs after the initializers, so a title that ends up with empty text is hidden
        // rather than left as a blank row.
        binding.tvTitle.isVisible = binding.tvTitle.text.isNotEmpty()
    }

    override fun initData() {
    }

    override fun initListeners() {
        binding.tvPositive.setOnClickListener {
            dismiss()
        }

        binding.tvNegative.setOnClickListener {
            dismiss()
        }
    }
}
