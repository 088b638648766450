/*
 * Runs after a confirmation step that reports isPass. On true, it signs the transaction on
 * Dispatchers.IO with SignTransactionCoroutine and answers the web page through Web3JsBridge. The
 * result is observed with the fragment's view lifecycle, so it is delivered only while that view
 * exists.
 */
package com.game.mail.models.wallet.browser

import androidx.lifecycle.liveData
import app.config.AppGlobals
import com.game.mail.models.wallet.SignTransactionCoroutine
import kotlinx.coroutines.Dispatchers
import java.math.BigInteger

class SendTransactionHandler(
    private val fragment: WalletWeb3BrowserFragment,
    private val transactionData: String,
    private val from: String,
    private val gasLimit: String,
    private val gasPrice: String,
    private val to: String,
    private val value: BigInteger,
    private val id: Long
) : (Boolean) -> Unit {
    override fun invoke(isPass: Boolean) {
        // When isPass is false, nothing is sent to the page.
        if (isPass) {
            //请求签名交易
            val signLd = liveData(Dispatchers.IO) {
                SignTransactionCoroutine(
                    viewModel = fragment.walletViewModel,
                    data = transactionData,
                    from = from,
                    gasLimit = gasLimit,
                    gasPrice = gasPrice,
                    to = to,
                    value = value
                )(this)
            }
            signLd.observe(fragment.viewLifecycleOwner) { signHex ->
                if (signHex.isNotEmpty()) {
                    Web3JsBridge.sendResponse(fragment.webView, signHex, id)
                } else {
                    Web3JsBridge.sendError(
                        webView = fragment.webView,
                        errorMsg = AppGlobals.language.signTransactionFail,
                        id = id
                    )
                }
            }
        }
    }
}
