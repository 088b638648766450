/*
 * Fragment base for plain view binding. Subclasses supply a three-argument inflater, and
 * onCreateView stores its result in binding and returns the root. Unlike BaseBindingFragment, it
 * binds no view model and leaves the root's clickability unchanged.
 */
package com.game.mail.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {
    /**
     *本Fragment的ViewBinding，在onCreateView中创建。
     */
    lateinit var binding: T

    /**
     * The signature matches a generated ViewBinding inflate method. onCreateView passes false as
     * the third argument so the fragment manager, not the inflater, attaches the view.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    /**
     * 自动绑定ViewBinding并返回
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }
}
