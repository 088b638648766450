/*
 * Completes a signPersonalMessage request once the user answers the confirmation dialog. A
 * confirmed request is signed with the held key and answered under the same id, and a refused one
 * gets a cancel error.
 */
package com.game.mail.models.wallet.browser

import app.config.AppGlobals
import org.web3j.crypto.ECKeyPair

class SignConfirmCallback(
    private val id: Long,
    private val fragment: WalletWeb3BrowserFragment,
    private val privateKey: ECKeyPair,
    private val data: ByteArray,
) : (Boolean) -> Unit {
    private val addPrefix = true
    override fun invoke(confirmed: Boolean) {
        // The flag is reset before either branch, so the handler's one-dialog guard reopens for
        // the next personal-sign request.
        fragment.initialized = false
        if (confirmed) {
            Web3JsBridge.sendResponse(
                fragment.webView,
                WalletWeb3BrowserFragment.signMessageHex(
                    data,
                    addPrefix,
                    privateKey
                ),
                id
            )
        } else {
            Web3JsBridge.sendError(
                fragment.webView,
                AppGlobals.language.getCancelStr(),
                id
            )
        }
    }
}
