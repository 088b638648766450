/*
 * Routes navigation and page events for the wallet browser. Network urls load in the same WebView,
 * and any other scheme is handed to an external app. At page start, the provider script is
 * injected through InjectProviderAction. At page finish, PageFinishedAction updates the title and
 * saves history. Every action is posted to the main thread.
 */
package com.game.mail.models.wallet.browser

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.UiUtils

internal class BrowserWebViewClient(
    private val providerJs: String,
    private val walletView: WalletView,
    private val fragment: WalletWeb3BrowserFragment,
    private val vConsoleJs: String
) : WebViewClient() {
    /**
     * Returns true in both branches, so the WebView never performs a navigation itself. A null
     * request gives an empty url, which is not a network url, so it takes the external branch.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: ""

        return if (URLUtil.isNetworkUrl(url)) {
            // Loading here also restores the close icon's loading state, which PageFinishedAction
            // sets back once the page ends.
            view?.loadUrl(url)
            fragment.updateCloseIcon(false)
            true
        } else {
            // 判断是否是其他协议
            UiUtils.runOnMainThread(OpenExternalUrlAction(url, fragment))
            true
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        UiUtils.runOnMainThread(PageFinishedAction(fragment, view, vConsoleJs))
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        UiUtils.runOnMainThread(
            InjectProviderAction(
                view,
                fragment,
                walletView,
                providerJs
            )
        )
    }
}
