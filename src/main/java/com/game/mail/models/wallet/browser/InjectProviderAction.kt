/*
 * Evaluates the provider script in the WebView, and its completion callback queues the
 * chain-switch script, which keeps that order. A null view skips both.
 */
package com.game.mail.models.wallet.browser

import android.webkit.WebView
import com.game.mail.models.wallet.db.entity.WalletView

internal class InjectProviderAction(
    private val view: WebView?,
    private val fragment: WalletWeb3BrowserFragment,
    private val walletView: WalletView,
    private val providerJs: String,
) : () -> Unit {
    override fun invoke() {
        view?.evaluateJavascript(
            providerJs,
            ProviderScriptCallback(walletView, fragment, view)
        )
    }
}
