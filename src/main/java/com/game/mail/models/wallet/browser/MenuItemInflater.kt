/*
 * Passes the inflater, parent and attach flag straight to ItemBrowserMenuBinding.inflate and
 * returns the binding, so it can be used as a row factory function.
 */
package com.game.mail.models.wallet.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ItemBrowserMenuBinding

object MenuItemInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemBrowserMenuBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean,
    ): ItemBrowserMenuBinding {
        return ItemBrowserMenuBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
