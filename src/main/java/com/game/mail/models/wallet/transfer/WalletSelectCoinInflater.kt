/*
 * Supplies the three-argument inflate function that is passed to ViewHolderFactory.create, and it
 * produces the ItemWalletSelectCoinBinding for one coin row.
 */
package com.game.mail.models.wallet.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.game.mail.R
import com.game.mail.databinding.ItemWalletSelectCoinBinding

object WalletSelectCoinInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWalletSelectCoinBinding {

  override fun invoke(
      layoutInflater: LayoutInflater,
      viewGroup: ViewGroup?,
      attachToParent: Boolean
  ): ItemWalletSelectCoinBinding {
    // Inflates without attaching, then adds the view by hand only when attachToParent is true. In
    // that case viewGroup must be non-null, or the !! throws NullPointerException.
    return layoutInflater
        .inflate(R.layout.item_wallet_select_coin, viewGroup, false)
        .let { view: View ->
          if (attachToParent) viewGroup!!.run { addView(view) }
          view
        }
        .let { view: View ->
          ItemWalletSelectCoinBinding.bind(view)
        }
  }
}
