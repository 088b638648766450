/*
 * Shows or hides the login password when the toggle changes, then moves the cursor to the end of
 * the text; it uses 0 when the text is null.
 */
package com.game.mail.models.register.fragment

import android.widget.CompoundButton
import com.game.mail.utils.setPasswordVisible

class PasswordVisibilityListener2(private val fragment: LoginFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val binding = fragment.binding
        binding.inputPassword.setPasswordVisible(isChecked)
        fragment.binding.inputPassword.setSelection(fragment.binding.inputPassword.text?.length ?: 0)
    }
}
