/*
 * Base fragment that shares the App-scoped LanguageViewModel and manages its own reusable loading
 * dialog. It reports show and hide transitions to PageTracker under the class's simple name. The
 * dialog is built on first showLoading and dismissed with the view, but the object is kept, so a
 * recreated view reuses it.
 */
package com.game.mail.base

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.game.mail.App
import com.game.mail.R
import com.game.mail.dialog.DialogHelper
import com.game.mail.viewmodel.LanguageViewModel
import tracking.PageTracker
import kotlin.reflect.KClass

open class BaseFragment : Fragment() {
    /**
     * The lazy block calls requireActivity(), so the first read must happen while the fragment is
     * attached.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(requireActivity().application as App)[LanguageViewModel::class.java]
    }

    /**
     * This is open so subclasses can expose their own LanguageViewModel. showLoading and the
     * data-binding bases read this property, while appViewModel always returns the shared
     * instance.
     */
    open val viewModel: LanguageViewModel get() = viewModelLazy

    /** The app-wide LanguageViewModel, under the name that screens with a view model of their own read. */
    val appViewModel: LanguageViewModel get() = viewModelLazy

    private var loadingDialog: AlertDialog? = null
    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * The dialog is built from requireContext(), so this may only be called while attached. A
     * dialog that is already showing is left as is, and the cancel flag affects only touches
     * outside it.
     */
    fun showLoading(cancel: Boolean) {
        if (loadingDialog?.isShowing == true) return
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(requireContext())
        }
        loadingDialog?.setCanceledOnTouchOutside(cancel)
        loadingDialog?.show()
        // This lookup runs after show() because the dialog's views exist only then. The tip text
        // comes from whatever viewModel returns, which may be an override.
        loadingDialog?.findViewById<TextView>(R.id.tip_tv)
            ?.let { it.text = viewModel.languageStr.value?.loadingTipStr}
        loadingDialog?.findViewById<ImageView>(R.id.loading_iv)?.let {
            Glide.with(it).asGif().load(R.mipmap.loading_rotate).into(it)
        }
    }

    fun launchActivity(class1: KClass<out Activity>) {
        startActivity(Intent(requireContext(), class1.java))
    }
    override fun onDestroyView() {
        // Only the showing state is cleared here. The dialog object stays assigned and is reused
        // by the next showLoading call.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * This fires only for show and hide transactions, not for adding or removing the fragment. The
     * simple class name identifies the page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            PageTracker.pageHidden(javaClass.simpleName)
        } else {
            PageTracker.pageShown(javaClass.simpleName)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
