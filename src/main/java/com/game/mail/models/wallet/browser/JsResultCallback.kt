/*
 * When the JavaScript evaluation returns, sends chainName back as the page's response with chainId
 * as the id; the returned value itself is not used.
 */
package com.game.mail.models.wallet.browser

import android.webkit.ValueCallback

class JsResultCallback(
    private val fragment: WalletWeb3BrowserFragment,
    private val chainName: String,
    private val chainId: Long
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        Web3JsBridge.sendResponse(
            webView = fragment.webView,
            response = chainName,
            id = chainId
        )
    }
}
