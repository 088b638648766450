/*
 * Forwards each coin checkbox change, with its contract entity and new state, to the view model's
 * changeContractEntity.
 */
package com.game.mail.models.wallet.coin

import com.game.mail.models.wallet.db.entity.WalletContractEntity

internal class CoinToggleHandler(private val fragment: WalletAddCoinFragment) : (WalletContractEntity, Boolean) -> Unit {
    override fun invoke(entity: WalletContractEntity, checked: Boolean) {
        fragment.walletViewModel.changeContractEntity(entity, checked)
    }
}
