/*
 * Adapts ItemWalletAssetsManagerBinding.inflate to a three-argument function, which
 * ViewHolderFactory.create uses to build asset rows. The Boolean is forwarded unchanged as
 * inflate's attach-to-parent flag.
 */
package com.game.mail.models.wallet.assets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemWalletAssetsManagerBinding

object WalletAssetsInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemWalletAssetsManagerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        isChecked: Boolean,
    ): ItemWalletAssetsManagerBinding {
        return ItemWalletAssetsManagerBinding.inflate(inflater, parent, isChecked)
    }
}
