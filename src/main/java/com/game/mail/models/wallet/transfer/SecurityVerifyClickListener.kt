/*
 * Handles the security-verify click by opening DialogHelper's password dialog. It passes a
 * PasswordConfirmCallback that receives the fragment, the open dialog, the address and the amount.
 */
package com.game.mail.models.wallet.transfer

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.mail.dialog.DialogHelper
import java.math.BigDecimal

class SecurityVerifyClickListener(

    private val owner: TransferFragment,

    private val dialog: AlertDialog,

    private val address: String,

    private val priceBigInteger: BigDecimal
) : View.OnClickListener {

  override fun onClick(v: View?) {
    DialogHelper.showPasswordDialog(
        owner.requireContext(),
        PasswordConfirmCallback(
            owner,
            dialog, address, priceBigInteger
        )
    )
  }
}
