/*
 * Acts as the inflation function handed to ViewHolderFactory, producing the add-coin item binding.
 */
package com.game.mail.models.wallet.coin

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.R
import com.game.mail.databinding.ItemWalletAddCoinBinding

internal object WalletAddCoinInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemWalletAddCoinBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemWalletAddCoinBinding {
        // Inflates without attaching so that layout params still come from the parent. Inflating
        // with attach set to true would return the parent, not the item root.
        val root = inflater.inflate(R.layout.item_wallet_add_coin, parent, false)
        if (attachToParent)
            parent.addView(root)
        return root.run(ItemWalletAddCoinBinding::bind)
    }
}
