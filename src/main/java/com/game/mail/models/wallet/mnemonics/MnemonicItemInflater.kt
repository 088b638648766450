/*
 * Function object that inflates one mnemonic word item binding; MnemonicWordAdapter passes it to
 * ViewHolderFactory.create to build its view holders.
 */
package com.game.mail.models.wallet.mnemonics

import android.view.LayoutInflater
import android.view.ViewGroup
import k1.ItemWalletMnemonicsBinding

object MnemonicItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemWalletMnemonicsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemWalletMnemonicsBinding {
        return ItemWalletMnemonicsBinding.inflate(inflater, parent, attachToParent)
    }
}
