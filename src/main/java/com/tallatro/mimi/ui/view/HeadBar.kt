/*
 * A custom view that inflates its layout binding into itself, makes the back arrow finish the
 * hosting Activity, and lets callers style the title TextView through a receiver lambda.
 */
package com.tallatro.mimi.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tallatro.mimi.databinding.LayoutHeadBarBinding

/** A title bar whose back arrow closes the activity that holds it. */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutHeadBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Because of the safe cast, the click does nothing when the context is not an Activity.
        binding.onClickBack = View.OnClickListener { (context as? Activity)?.finish() }
        // Pushes the listener into the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Example: setTitle { text = "Title" } runs on the title TextView itself.
     */
    fun setTitle(block: TextView.() -> Unit) = binding.tvTitle.block()
}
