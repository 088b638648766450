/*
 * Inflates the chain row binding; ChainAdapter passes it to ViewHolderFactory.create, so every row
 * holder carries an ItemWalletHomeDialogChainBinding.
 */
package com.game.mail.models.wallet.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemWalletHomeDialogChainBinding

object ChainItemBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemWalletHomeDialogChainBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemWalletHomeDialogChainBinding {
        return ItemWalletHomeDialogChainBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
