package com.game.mail.models.wallet.util

import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Reads [owner]'s balance of the ERC-20 [erc20] (eth_call balanceOf) and formats it in whole tokens, cut to 5 decimals
 * without trailing zeros. Passed as a withContext block.
 */
class FetchTokenBalanceBlock(
    private val walletUtil: WalletUtils2,
    private val erc20: WalletUtils2.Erc20,
    private val owner: String,
    private val decimals: Int
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val raw = erc20.balanceOf(owner).send()
        val balance = BigDecimal(raw).movePointLeft(decimals).setScale(5, RoundingMode.DOWN)
        return balance.stripTrailingZeros().toPlainString()
    }
}
