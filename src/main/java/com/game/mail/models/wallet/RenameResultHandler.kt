/*
 * Applies a rename result: on true it closes the dialog and shows the new name in the detail view;
 * on false the dialog stays open and a failure toast appears.
 */
package com.game.mail.models.wallet

import androidx.appcompat.app.AlertDialog
import com.game.mail.databinding.FragmentWalletDetailBinding
import com.game.mail.utils.UiUtils
import app.config.AppGlobals

class RenameResultHandler constructor(
    private val dialog: AlertDialog,
    private val fragment: WalletDetailFragment,
    private val newName: String
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (true == it) {
            dialog.dismiss()
            fragment.binding.tvWalletName.setText(newName)
        } else {
            UiUtils.showToast(AppGlobals.language.modifyFailureStr)
        }
    }
}
