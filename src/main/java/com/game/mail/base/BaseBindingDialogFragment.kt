/*
 * Dialog-fragment base that inflates getLayoutId(), which is declared abstract in
 * BaseDialogFragment, as a data binding. It binds the shared LanguageViewModel to variable 1 and
 * returns the binding's root as the dialog content.
 */
package com.game.mail.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseDialogFragment() {
    lateinit var dataBinding: T

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Using the view's lifecycle rather than the fragment's stops LiveData bindings when the
        // view is destroyed, even if the fragment lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // 变量 id 1 绑定 viewModel
        dataBinding.setVariable(1, viewModel)
        return dataBinding.root
    }

}
