/*
 * Forwards each (message, address, key pair) triple from the bridge to a Web3PostMessageHandler on
 * the main thread, but only when the message is non-empty and a key pair exists.
 */
package com.game.mail.models.wallet.browser

import com.game.mail.utils.UiUtils
import org.web3j.crypto.ECKeyPair

class PairObserver(
    private val fragment: WalletWeb3BrowserFragment
) : (Triple<String, String, ECKeyPair?>) -> Unit {
    override fun invoke(item: Triple<String, String, ECKeyPair?>) {
        val creditAmount = item.third
        val message = item.first
        // The bridge's initial value has an empty message and a null pair, so it is dropped here.
        if (message.isNotEmpty() && creditAmount != null) {
            UiUtils.runOnMainThread(
                Web3PostMessageHandler(
                    fragment,
                    message,
                    item.second,
                    creditAmount
                )
            )
        }
    }
}
