/*
 * Computes the network fee for a contract transfer from the current wallet's address, converts it
 * to fiat and posts both as display strings to balanceState. The gas price and limit come from an
 * IO-dispatched task; the coin symbol and rate come from walletDao.
 */
package com.game.mail.models.wallet

import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.util.EstimateGasTask
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletViewModel.estimateGas(walletContractView: WalletContractView) {
    // Uses the cached wallet first and fetches it only if absent; with no wallet it returns
    // without posting anything.
    val walletView = currentWallet.value ?: fetchWalletView() ?: return
    val contractEntity = walletContractView.contractEntity
    val estimate = withContext(
        Dispatchers.IO, EstimateGasTask(
            walletUtil, web3j, walletView.walletEntity.address,
            contractEntity.address
        )
    )
    // Fee = gasPrice * gasLimit, converted from wei (10^18) to the native coin
    val decimal = estimate.gasPrice.toBigDecimal().multiply(estimate.gasLimit.toBigDecimal())
        .divide(10.toBigDecimal().pow(18), 18, RoundingMode.DOWN)
    // If no rate entry exists for the chain, nothing is posted. Example: gasPrice 20,000,000,000
    // and gasLimit 21,000 give 420,000,000,000,000 wei, which is 0.00042 coin; at a rate of 2000
    // that is 0.84 fiat.
    val coinRate = walletDao.getContractsWithoutAddress(contractEntity.chainId, false) ?: return
    val fiat = coinRate.coinRate.toBigDecimal().multiply(decimal)
    // The first value drops trailing zeros from the coin amount, and the second value is rounded
    // half-up to two places.
    balanceState.postValue(
        Pair(
            decimal.stripTrailingZeros().toPlainString() + " " + coinRate.symbol,
            fiat.setScale(2, RoundingMode.HALF_UP).toPlainString()
        )
    )
}
