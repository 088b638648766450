/*
 * Fetches an address's native-coin balance at the latest block via web3j and returns it as ether
 * text, or "-1" after any exception.
 */
package com.game.mail.models.wallet

import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.utils.Convert
import java.math.RoundingMode

/**
 * 获取钱包底层币余额
 */
fun WalletViewModel.fetchChainBalance(address: String): String {
    try {
        val web3j = web3j
        val ethBalance = web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance
        // Truncated to 5 decimals, then trailing zeros and dot are trimmed; 1.50000 becomes 1.5.
        val balanceString = Convert.fromWei(ethBalance.toString(), Convert.Unit.ETHER).setScale(5, RoundingMode.DOWN).toString()
        return balanceString.trimEnd('0').trimEnd('.')
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "-1"
}
