package com.game.mail.models.wallet.util

import kotlinx.coroutines.CoroutineScope
import org.web3j.protocol.Web3j
import java.math.BigInteger

/**
 * Gas price (eth_gasPrice) and gas limit (eth_estimateGas) of a transfer from [from]: of the native coin when [contract]
 * is empty, else of an ERC-20 transfer on [contract]. Passed as a coroutine block.
 */
class EstimateGasTask(
    private val walletUtil: WalletUtils2,
    private val web3j: Web3j,
    private val from: String,
    private val contract: String
) : suspend (CoroutineScope) -> EstimateGasTask.GasEstimate {

    class GasEstimate(val gasPrice: BigInteger, val gasLimit: BigInteger)

    override suspend fun invoke(scope: CoroutineScope): GasEstimate {
        val gasPrice = web3j.ethGasPrice().send().gasPrice
        val gasLimit = if (contract.isEmpty()) {
            walletUtil.estimateGas(web3j, from, from, BigInteger.ZERO, "")
        } else {
            walletUtil.estimateGas(web3j, from, contract, BigInteger.ZERO, WalletUtils2.encodeTransfer(from, BigInteger.ZERO))
        }
        return GasEstimate(gasPrice, gasLimit)
    }
}
