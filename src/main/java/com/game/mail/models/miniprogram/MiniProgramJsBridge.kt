package com.game.mail.models.miniprogram

import android.webkit.JavascriptInterface
import androidx.room.a_2

/**
 * The page's calls into the app (window.android): each posts its task to the activity's main
 * thread, and the page hears back through its nativecallback.
 */
class MiniProgramJsBridge(private val activity: MiniProgramActivity) {

    @JavascriptInterface
    fun setTitle(title: String?, imageTitle: String?) =
        activity.runOnUiThread(TitleUpdateTask(activity, title.orEmpty(), imageTitle.orEmpty()))

    @JavascriptInterface
    fun setTheme(isLight: Boolean) = activity.runOnUiThread(ThemeUpdateTask(activity, isLight))

    @JavascriptInterface
    fun hideToolbar(isHidden: Boolean) = activity.runOnUiThread(ToolbarVisibilityTask(activity, isHidden))

    @JavascriptInterface
    fun showBack(isVisible: Boolean) = activity.runOnUiThread(BackButtonVisibilityTask(activity, isVisible))

    /** Opens the VIP upgrade page ([isRegister]) or the mail pay page. */
    @JavascriptInterface
    fun openPay(isRegister: Boolean) = activity.runOnUiThread(OpenPayPageTask(activity, isRegister))

    /** Opens the bind-phone page for the current account. */
    @JavascriptInterface
    fun bindPhone() = activity.runOnUiThread(a_2(activity, 2))

}
