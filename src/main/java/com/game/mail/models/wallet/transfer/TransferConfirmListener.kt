/*
 * Dismisses the given dialog, then asks TransferFragment to show its confirm dialog with the same
 * address, price and amount. Unlike SafeTipConfirmListener, it stores no preference.
 */
package com.game.mail.models.wallet.transfer

import android.view.View
import androidx.appcompat.app.AlertDialog
import java.math.BigDecimal

class TransferConfirmListener(

    private val dialog: AlertDialog,

    private val owner: TransferFragment,

    private val address: String,

    private val price: String,

    private val priceBigInteger: BigDecimal
) : View.OnClickListener {

  override fun onClick(v: View?) {
    dialog.dismiss()
    owner.showConfirmDialog(
        address, price, priceBigInteger
    )
  }
}
