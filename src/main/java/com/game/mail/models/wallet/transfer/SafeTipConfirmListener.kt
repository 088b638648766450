/*
 * Confirms the transfer safety tip. It stores false under WALLET_TRANSFER_SAFE_TIP_SHOW in
 * PrefsHelper, dismisses the tip dialog, and then asks TransferFragment to show its confirm dialog
 * with the same address, price and amount.
 */
package com.game.mail.models.wallet.transfer

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.mail.utils.PrefsHelper
import java.math.BigDecimal

class SafeTipConfirmListener(

    private val dialog: AlertDialog,

    private val owner: TransferFragment,

    private val address: String,

    private val price: String,

    private val priceBigInteger: BigDecimal
) : View.OnClickListener {

  override fun onClick(v: View?) {
    PrefsHelper.putBoolean(
        "WALLET_TRANSFER_SAFE_TIP_SHOW",
        false
    )

    dialog.dismiss()
    owner.showConfirmDialog(
        address, price, priceBigInteger
    )
  }
}
