/*
 * Installs a fresh WalletCoinAdapter for each emitted coin list, wiring toggles to
 * CoinToggleHandler, so the whole list is rebuilt rather than diffed.
 */
package com.game.mail.models.wallet.coin

import com.game.mail.models.wallet.db.entity.WalletContractEntity
import wrapper.CoinItemWrapper

internal class CoinListSubmitAction(private val fragment: WalletAddCoinFragment) : (List<CoinItemWrapper<WalletContractEntity>>) -> Unit {
    override fun invoke(list: List<CoinItemWrapper<WalletContractEntity>>) {
        fragment.binding.recyclerView.adapter = WalletCoinAdapter(list, CoinToggleHandler(fragment))
    }
}
