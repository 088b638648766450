/*
 * A focus listener whose work depends on kind. With 0 it casts target to ResetPasswordFragment and
 * updates the password field's clear icon, underline colour and format error. With any other value
 * it casts target to an array of EditText and marks only the focused one selected. A target that
 * doesn't match kind throws ClassCastException.
 */
package com.game.mail.models.reset

import android.graphics.Color
import android.view.View
import android.widget.EditText
import textutil.AccountMasker
import com.game.mail.extension.setVisibleOrGone

class MultiFocusListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as ResetPasswordFragment
                val binding = fragment.binding
                val isPasswordEmpty = binding.etPassword.text.isNullOrEmpty()
                // The clear icon shows only while the field has text and focus.
                binding.ivDeletePassword.setVisibleOrGone(!isPasswordEmpty && hasFocus)

                val inputLineColor = if (hasFocus) "#4E4DFF" else "#F4F5F6"
                binding.linePassword.setBackgroundColor(Color.parseColor(inputLineColor))

                val pass = binding.etPassword.text?.toString() ?: ""
                // Checked only on focus loss with non-empty text, so an empty or valid password
                // leaves any shown error as it was; tvReError is hidden so only tvError shows.
                if (!hasFocus && pass.isNotEmpty() && !AccountMasker.isValidPassword(pass)) {
                    binding.tvReError.setVisibleOrGone(false)
                    binding.tvError.setVisibleOrGone(true)
                    val passwordTip = fragment.viewModel.languageStr.value?.mailSecretTipStr
                    binding.tvError.text = passwordTip
                }
            }
            else -> {
                // Focus handling shared by a group of edit texts
                (target as Array<EditText>).forEach { it.isSelected = it == v && hasFocus }
            }
        }
    }
}
