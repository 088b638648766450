/*
 * Function object that inflates one original word item binding; OriginalWordAdapter passes it to
 * ViewHolderFactory.create so each holder gets that binding type.
 */
package com.game.mail.models.wallet.mnemonics

import android.view.LayoutInflater
import android.view.ViewGroup
import k1.ItemWalletOriginalMnemonicsBinding

object OriginalItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemWalletOriginalMnemonicsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemWalletOriginalMnemonicsBinding {
        return ItemWalletOriginalMnemonicsBinding.inflate(inflater, parent, attachToParent)
    }
}
