/*
 * Styles the login password field on focus change: the delete icon shows only when the field is
 * focused and not empty, and the underline colour depends on focus and on whether the password
 * error is visible.
 */
package com.game.mail.models.register.fragment

import android.view.View
import androidx.core.view.isVisible
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.utils.focusColor

class PasswordFocusListener2(private val fragment: LoginFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.binding.ivDeletePassword.setVisibleOrGone((fragment.binding.inputPassword.text?.isNotEmpty() == true) && hasFocus)
        val focusedColor = hasFocus.focusColor(fragment.binding.tvPasswordError.isVisible)
        fragment.binding.linePassword.setBackgroundColor(focusedColor)
    }
}
