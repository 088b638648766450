package com.game.mail.models.miniprogram

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import com.game.mail.base.BaseActivity
import com.game.mail.databinding.ActivityMiniProgramBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone

/**
 * An H5 mini program: loads the page of the intent's url (extras url, id, needCache) in a web
 * view whose page drives the title, theme and toolbar through [MiniProgramJsBridge].
 */
class MiniProgramActivity : BaseActivity() {

    lateinit var dataBinding: ActivityMiniProgramBinding

    /** Shown from the first load until a page has finished. */
    var loadingDialog: AlertDialog? = null

    val url by lazy { intent.getStringExtra("url").orEmpty() }

    val appId by lazy { intent.getIntExtra("id", 0) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = ActivityMiniProgramBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        dataBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = if (intent.getBooleanExtra("needCache", true)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
        dataBinding.webView.webViewClient = MiniProgramWebViewClient(this)
        dataBinding.webView.webChromeClient = MiniProgramWebChromeClient()
        dataBinding.webView.addJavascriptInterface(MiniProgramJsBridge(this), "android")
        dataBinding.ivBack.setOnClickListener { onBackPressed() }
        dataBinding.miniProgramMore.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        dataBinding.llRefresh.setOnClickListener {
            refreshPage()
            dataBinding.webView.reload()
        }
        refreshPage()
        dataBinding.webView.loadUrl(url)
    }

    /** Shows the loading dialog again for a reload (the web view client closes it when the page is done). */
    fun refreshPage() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this).also { it.show() }
        }
        setLoadingVisible(false)
    }

    /** The page is usable (its menu shows) once it has loaded; a navigation or a new title hides it until then. */
    fun setLoadingVisible(loaded: Boolean) {
        dataBinding.miniProgramMore.setVisibleOrGone(loaded)
    }

    override fun onBackPressed() {
        if (dataBinding.webView.canGoBack()) dataBinding.webView.goBack() else super.onBackPressed()
    }

    /** After the activity-recognition permission was refused: "go to settings" opens this app's settings page. */
    class SettingsDialogCallback(private val activity: MiniProgramActivity) : (Boolean) -> Unit {
        override fun invoke(goSettings: Boolean) {
            if (goSettings) activity.startActivity(
                android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(android.net.Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        dataBinding.webView.destroy()
        super.onDestroy()
    }
}
