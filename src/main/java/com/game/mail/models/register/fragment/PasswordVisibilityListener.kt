/*
 * Shows or hides the password text when the toggle is checked or unchecked.
 */
package com.game.mail.models.register.fragment

import android.widget.CompoundButton
import com.game.mail.utils.ClipboardUtils

class PasswordVisibilityListener(val fragment: RegisterPasswordFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ClipboardUtils.setPasswordVisible(fragment.binding.inputPassword, isChecked)
        // Moves the caret to the end after the switch; with no text the position is 0.
        fragment.binding.inputPassword.setSelection(fragment.binding.inputPassword.text?.length ?: 0)
    }
}
