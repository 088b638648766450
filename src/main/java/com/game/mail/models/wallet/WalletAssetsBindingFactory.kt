/*
 * Inflates the wallet-assets item layout and binds it, with the same (inflater, parent, attach)
 * signature as generated ViewBinding inflate methods.
 */
package com.game.mail.models.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.R
import databinding.ItemWalletAssetsBinding

/**
 * 钱包资产绑定工厂（遵循 ViewBinding 标准规范）
 */
object WalletAssetsBindingFactory :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWalletAssetsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemWalletAssetsBinding {
        // Inflated detached and then added by hand; attachToParent with a null parent throws.
        return inflater.inflate(
            R.layout.item_wallet_assets,
            parent,
            false
        ).let { view ->
            if (attachToParent) parent!!.addView(view)
            ItemWalletAssetsBinding.bind(view)
        }
    }
}
