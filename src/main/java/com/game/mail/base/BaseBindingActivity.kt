/*
 * Activity base that, after BaseActivity's setup, inflates getLayoutId() as a data-binding layout,
 * ties it to this lifecycle and binds the shared view model. It then hands off to initViews;
 * because onCreate is final, that order is fixed for all subclasses.
 */
package com.game.mail.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {
    lateinit var binding: T
    abstract fun getLayoutId(): Int
    abstract fun initViews(savedInstanceState: Bundle?)
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // 变量 id 1 绑定 viewModel
        binding.setVariable(1, viewModel)
        initViews(savedInstanceState)
    }
}
