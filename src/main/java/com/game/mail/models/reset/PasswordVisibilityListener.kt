/*
 * Shows or hides etPassword's text according to the check state, then puts the cursor after the
 * last character, or at 0 when the text is null.
 */
package com.game.mail.models.reset

import android.widget.CompoundButton
import com.game.mail.utils.setPasswordVisible

class PasswordVisibilityListener(private val fragment: ResetPasswordFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val binding = fragment.binding
        binding.etPassword.setPasswordVisible(isChecked)
        val length = binding.etPassword.text?.length ?: 0
        binding.etPassword.setSelection(length)
    }
}
