package com.game.mail.models.wallet.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemWalletBrowserMenuBinding

/**
 * Adapts the generated menu-item inflate call to the same three-argument function form.
 */
object MenuItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemWalletBrowserMenuBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean,
    ): ItemWalletBrowserMenuBinding {
        return ItemWalletBrowserMenuBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
