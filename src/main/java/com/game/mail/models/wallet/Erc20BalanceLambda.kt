/*
 * Refreshes the stored token balances of the current wallet. If no wallet view is cached it loads
 * one, and stops with an error toast when that also yields null. Each token is queried on the IO
 * dispatcher, and only usable results are written through walletDao before the view is reloaded.
 */
package com.game.mail.models.wallet

import app.config.AppGlobals
import com.game.mail.models.wallet.util.FetchTokenBalanceBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.getERC20Balance() {
    var currentWallet = this.currentWallet.value
    if (currentWallet == null) {
        currentWallet = fetchWalletView()
        if (currentWallet == null) {
            toastMessage.postValue(AppGlobals.language.walletCustomErrorTIpStr)
            return
        }
    }
    val walletInfo = currentWallet.walletEntity

    for (tokenView in currentWallet.contractView) {
        // Reset for every token so a previous token's result is never written under this one.
        var balance = "-1"
        try {
            // Tokens with an empty contract address are read with fetchChainBalance instead of an
            // ERC-20 contract call.
            if (tokenView.contractEntity.address.isNotEmpty()) {
                val erc20 =
                    walletUtil.loadErc20Contract(
                        web3j, walletInfo.address, tokenView.contractEntity.address,
                        walletInfo.dPrivateKey, currentWallet.chainEntity.node
                    )
                balance = withContext(
                    Dispatchers.IO,
                    FetchTokenBalanceBlock(
                        walletUtil, erc20, walletInfo.address,
                        tokenView.contractEntity.decimals
                    )
                )
            } else {
                balance = withContext(Dispatchers.IO) { fetchChainBalance(walletInfo.address) }
            }
        } catch (e: Exception) {
            // a failed lookup leaves the balance at "-1", so nothing is stored
        }
        // An empty result is skipped too, keeping whatever balance was stored before.
        if (balance.isNotEmpty() && balance != "-1") {
            walletDao.updateTokenBalance(
                tokenView.contractBalanceEntity.contractBalanceId, balance
            )
        }
    }

    // reload the wallet view after the balances were written
    fetchWalletView()
}
