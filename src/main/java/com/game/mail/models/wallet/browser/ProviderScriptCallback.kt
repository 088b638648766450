/*
 * Receives the completion of the provider script evaluation, ignores its value, and posts the
 * chain-switch script to the main thread, so that script runs only after injection.
 */
package com.game.mail.models.wallet.browser

import android.webkit.ValueCallback
import android.webkit.WebView
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.UiUtils

internal class ProviderScriptCallback(
    private val walletView: WalletView,
    private val fragment: WalletWeb3BrowserFragment,
    private val webView: WebView
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        UiUtils.runOnMainThread(ChainSwitchScriptAction(walletView, fragment, webView))
    }
}
