/*
 * Checks an address against the chain and emits false only when it is a valid address whose code
 * is something other than "0x". Invalid addresses and failed or null lookups emit true.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.core.DefaultBlockParameterName

class CheckAddressCoroutine(
    private val viewModel: WalletViewModel,
    private val address: String
) {
    suspend operator fun invoke(addressLiveDataScope: LiveDataScope<Boolean>) {
        if (WalletUtils.isValidAddress(address)) {
            // web3j's send() blocks while it queries the latest block, so the caller's dispatcher
            // must tolerate blocking.
            val ethGetCode =
                viewModel.web3j.ethGetCode(address, DefaultBlockParameterName.LATEST).send()
            if (ethGetCode == null || ethGetCode.hasError()) {
                addressLiveDataScope.emit(true)
            } else {
                // An address without contract code reports "0x"
                addressLiveDataScope.emit(ethGetCode.code == "0x")
            }
        } else {
            addressLiveDataScope.emit(true)
        }
    }
}
