/*
 * Base activity for the app's screens. Every instance shares one LanguageViewModel, held by the
 * App-scoped ViewModelProvider. onCreate runs super, reads AppConfig.accountView, calls the
 * onPreCreate hook, styles the system bars, and then subscribes a CheckVersionObserver to
 * "CheckVersionEvent" for this activity's lifecycle. showLoading and hideLoading reuse a single
 * lazily built loading dialog, which onDestroy dismisses. enqueueVersionCheck schedules a one-shot
 * CheckVersionWorker plus a view-model load, and it does nothing while AppConfig.loadingPayments
 * is true.
 */
package com.game.mail.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.bumptech.glide.Glide
import com.game.mail.App
import com.game.mail.R
import com.game.mail.dialog.DialogHelper
import com.game.mail.viewmodel.LanguageViewModel
import com.game.mail.work.CheckVersionWorker
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config.AppConfig
import event.VersionEvent
import tracking.PageTracker
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

open class BaseActivity : AppCompatActivity() {
    /**
     * The provider is keyed on the App instance, so every activity and fragment resolves the same
     * LanguageViewModel. The lazy block runs on first read, which must come after the activity is
     * attached to its application.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(application as App)[LanguageViewModel::class.java]
    }

    /**
     * This returns the same instance as appViewModel, and it is the object the data-binding bases
     * bind to variable 1.
     */
    val viewModel get() = viewModelLazy.value

    /** The app-wide LanguageViewModel, under the name that screens with a view model of their own read. */
    val appViewModel get() = viewModelLazy.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored current account (REAL_ACCOUNT_KEY) is loaded when none is in memory: the app's start from its
        // launcher, or any screen that a new process opens first.
        AppConfig.accountView
        // The hook runs after super.onCreate but before the bar styling and the event
        // subscription, and in BaseBindingActivity before setContentView.
        onPreCreate()
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .autoDarkModeEnable(true,0.2f)
            .init()
        // Because the observer is bound to this lifecycle, it is removed on destroy. Each activity
        // registers its own observer, and the observer acts only while its activity is resumed.
        LiveEventBus.get<VersionEvent>("CheckVersionEvent")
            .observe(
                this,
                CheckVersionObserver(this)
            )
    }

    open fun onPreCreate() {}

    /**
     * The dialog is built at most once per activity and reused by every later showLoading call.
     */
    private var loadingDialog: AlertDialog? = null
    //隐藏loading
    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    //显示loading
    open fun showLoading(cancel: Boolean) {
        // Returning early while the dialog is showing stops repeated calls from re-showing it or
        // restarting the GIF load.
        if (loadingDialog?.isShowing == true) return
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this)
        }
        // The cancel flag controls only touches outside the dialog, and it is reapplied on every
        // call.
        loadingDialog?.setCanceledOnTouchOutside(cancel)
        loadingDialog?.show()
        // The views are looked up after show(), because the dialog's content exists only then. If
        // no language strings are loaded yet, the tip is set to null and shows empty.
        loadingDialog?.findViewById<TextView>(R.id.tip_tv)
            ?.let { it.text = viewModel.languageStr.value?.loadingTipStr }
        loadingDialog?.findViewById<ImageView>(R.id.loading_iv)?.let {
            Glide.with(it).asGif().load(R.mipmap.loading_rotate).into(it)
        }
    }

    fun launchActivity(class1: KClass<out Activity>) {
        startActivity(Intent(this, class1.java))
    }

    override fun onDestroy() {
        // Dismissing here stops a showing dialog from outliving its window.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PageTracker.pause(this)
    }

    override fun onResume() {
        super.onResume()
        PageTracker.resume(this)
    }


    fun enqueueVersionCheck() {
        // While AppConfig.loadingPayments is true, no second worker or view-model load is started.
        if(AppConfig.loadingPayments)return
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The work runs only with a connected network. If the worker asks to retry, the wait grows
        // linearly from the minimum backoff.
        val checkVersionWork: WorkRequest =
            OneTimeWorkRequestBuilder<CheckVersionWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .build()
        WorkManager
            .getInstance(this)
            .enqueue(checkVersionWork)
        viewModel.loadVersionCheck()
        // The flag is set last, so later calls in this process return at the guard until something
        // resets it.
        AppConfig.loadingPayments = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
