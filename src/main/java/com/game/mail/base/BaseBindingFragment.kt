/*
 * Fragment base that inflates getLayoutId() as a data binding, scopes it to the view lifecycle and
 * binds the view model to variable 1. If a subclass overrides viewModel, its object is the one
 * bound. The view is always returned as a clickable root.
 */
package com.game.mail.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    abstract fun getLayoutId(): Int
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // 变量 id 1 绑定 viewModel
        binding.setVariable(1, viewModel)
        // A clickable root consumes touches on its empty areas, so they do not fall through to a
        // fragment stacked beneath it.
        binding.root.isClickable = true
        return binding.root
    }
}
