/*
 * Opens a block-explorer history page for the current wallet when clicked. The fragment supplies
 * the Context, and the wallet's address is put into the URL template before ClipboardUtils.openUrl
 * is called.
 */
package com.game.mail.models.wallet.token

import android.content.Context
import android.view.View
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.ClipboardUtils

class ExplorerLinkClickListener(

    private val fragment: WalletTokenDetailFragment,

    private val url: String,

    private val walletView: WalletView
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // requireContext throws IllegalStateException if the fragment is detached when the click
    // arrives.
    fragment.requireContext()
        .let { it: Context ->
          // The explorer URL carries a placeholder for the wallet address
          ClipboardUtils.openUrl(
              it,
              url.replace("gameappwalletaddress", walletView.walletEntity.address)
          )
        }
  }
}
