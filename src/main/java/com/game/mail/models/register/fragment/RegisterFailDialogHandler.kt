/*
 * Button action for the registration-failed dialog: it dismisses the dialog, then calls
 * popBackStackFragment on the bind-phone fragment three times in a row.
 */
package com.game.mail.models.register.fragment

import androidx.appcompat.app.AlertDialog

class RegisterFailDialogHandler(
    private val bindPhoneFragment: BindPhoneFragment
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        bindPhoneFragment.popBackStackFragment()
        bindPhoneFragment.popBackStackFragment()
        bindPhoneFragment.popBackStackFragment()
    }
}
