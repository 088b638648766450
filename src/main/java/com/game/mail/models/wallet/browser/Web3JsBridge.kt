package com.game.mail.models.wallet.browser

import android.webkit.WebView

/**
 * Answers the page's provider requests (`window.ethereum.sendResponse` / `sendError` of R.raw.trust_min) through
 * the WebView extensions of WebEthereumKt.
 */
object Web3JsBridge {
    fun sendResponse(webView: WebView, response: String?, id: Long) = webView.sendResponse(response.orEmpty(), id)

    fun sendError(webView: WebView, errorMsg: String?, id: Long) = webView.sendError(errorMsg.orEmpty(), id)
}
