/*
 * Builds a script from the wallet's current chain node and url and evaluates it in the page,
 * ignoring the result. It runs only after the provider script has finished evaluating.
 */
package com.game.mail.models.wallet.browser

import android.webkit.WebView
import com.game.mail.models.wallet.db.entity.WalletView

internal class ChainSwitchScriptAction(
    private val walletView: WalletView,
    private val fragment: WalletWeb3BrowserFragment,
    private val view: WebView
) : () -> Unit {
    override fun invoke() {
        walletView.chainEntity.let {
            WalletWeb3BrowserFragment.buildProviderScript(
                it.node.toString(),
                it.urlStr
            )
        }.let { view.evaluateJavascript(it, null) }
    }
}
