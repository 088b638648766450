/*
 * Closes the given dialog and then pops the owning reset fragment off the back stack.
 */
package com.game.mail.models.reset

import androidx.appcompat.app.AlertDialog

class DialogDismissCallback(private val fragment: ResetPasswordFragment2) : (@JvmSuppressWildcards AlertDialog) -> Unit {

    override fun invoke(p1: AlertDialog) {
        p1.dismiss()
        fragment.popBackStackFragment()
    }

}
