/*
 * Applies the boolean result of a signature save. On success it closes the dialog, shows the new
 * signature and a success toast; on failure the dialog stays open and a failure toast appears.
 */
package com.game.mail.models.account.detail

import androidx.appcompat.app.AlertDialog
import com.game.mail.databinding.ActivityAccountDetailBinding
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals

class SignatureUpdateCallback(
    private val dialog: AlertDialog,
    private val activity: AccountDetailActivity,
    private val signature: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            this.dialog.dismiss()
            this.activity.binding.tvSignature.setText(
                signature
            )
            UiUtils.showToast(
                AppGlobals.language.modifySuccessStr
            )
            // The sign and changeSign fields of the shared account are both updated only when the
            // edited account is the active one; other accounts change only on screen.
            if (AppConfig.currentAccountView.accountEntity.accountId == this.activity.getAccountId()) {
                AppConfig.currentAccountView.accountEntity.sign = this.signature
                AppConfig.currentAccountView.accountEntity.changeSign = true
            }
        } else {
            UiUtils.showToast(
                AppGlobals.language.modifyFailureStr
            )
        }
    }
}
