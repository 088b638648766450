/*
 * Builds a default wallet name from the chain name and one more than its wallet count, so a chain
 * with two wallets yields "name-3". Chain id 0 gets an empty name.
 */
package com.game.mail.models.wallet

import com.game.mail.models.wallet.db.entity.ChainEntity

suspend fun generateWalletName(viewModel: WalletViewModel, chain: ChainEntity): String {
    return if (chain.chainId == 0L)
        ""
    else
        "${chain.name}-${viewModel.walletDao.countWalletsByChain(chain.chainId) + 1}"
}
