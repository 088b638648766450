/*
 * Closes the given dialog on a button click and picks any extra work from the index it was built
 * with.
 */
package com.game.mail.models.niefantuan

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.mail.utils.PrefsHelper

class DialogButtonClickListener(val dialog: AlertDialog, val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                // Any non-zero index also stores false under this key, so the flag stays off from
                // then on.
                PrefsHelper.putBoolean("WALLET_COPY_ADDRESS_TIP_SHOW", false)
            }
        }
    }
}
