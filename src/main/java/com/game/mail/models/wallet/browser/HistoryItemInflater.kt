/*
 * Forwards its three arguments unchanged to ItemWalletBrowserHistoryBinding.inflate. This gives
 * ViewHolderFactory.create a function value that builds BrowserHistoryAdapter rows.
 */
package com.game.mail.models.wallet.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemWalletBrowserHistoryBinding

object HistoryItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemWalletBrowserHistoryBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean,
    ): ItemWalletBrowserHistoryBinding {
        return ItemWalletBrowserHistoryBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
