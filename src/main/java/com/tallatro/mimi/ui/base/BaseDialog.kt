/*
 * A base dialog fragment that builds its binding reflectively from the subclass's first generic
 * argument, then runs a fixed setup sequence once the view exists. onCreateView fills binding.
 * onViewCreated ties the binding to the view lifecycle, applies cancelable, and then calls
 * setupViews, initData and initListeners in that order.
 */
package com.tallatro.mimi.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialog<B : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    open val cancelable: Boolean = false

    abstract fun setupViews()

    abstract fun initData()

    abstract fun initListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Applied before the hooks run. With the default false, back presses and touches outside
        // do not close the dialog.
        isCancelable = cancelable
        setupViews()
        initData()
        initListeners()
    }
}
