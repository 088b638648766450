/*
 * Base for dialog fragments. It applies the dialogLeft style in onCreate before the dialog exists,
 * inflates getLayoutId() by default, records the dialog window in onStart, and calls
 * setupImmersionBar once the view is created. Subclasses get the same app-wide LanguageViewModel
 * as the activities.
 */
package com.game.mail.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.game.mail.App
import com.game.mail.R
import com.game.mail.viewmodel.LanguageViewModel
import com.gyf.immersionbar.ImmersionBar

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * The lazy block calls requireActivity(), so viewModel may only be read while the fragment is
     * attached.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            requireActivity().application as App
        ).get(LanguageViewModel::class.java)
    }

    val viewModel get() = viewModelLazy.value
    /**
     * This is null until the first onStart, and after that it holds the current dialog's window.
     */
    protected var dialogWindow: Window? = null

    abstract fun getLayoutId(): Int

    protected open fun setupImmersionBar() {
        ImmersionBar.with(this).init()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created in the later lifecycle steps,
        // or it has no effect.
        setStyle(STYLE_NORMAL, R.style.dialogLeft)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog!!.let {
            it.setCanceledOnTouchOutside(true)
            // The window is captured here because the dialog object exists by onStart, not at
            // creation.
            dialogWindow = it.window
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can override setupImmersionBar to change bar styling. By default it only
        // initializes ImmersionBar for this fragment.
        setupImmersionBar()
    }

}
