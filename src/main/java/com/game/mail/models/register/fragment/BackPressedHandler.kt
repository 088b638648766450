/*
 * Handles back presses on the login screen: if the account field has any text it calls login,
 * otherwise it navigates back.
 */
package com.game.mail.models.register.fragment

import androidx.activity.OnBackPressedCallback

class BackPressedHandler(private val fragment: LoginFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val len = fragment.accountText().length
        if (len > 0) {
            fragment.login()
        } else {
            fragment.navigateBack()
        }
    }
}
