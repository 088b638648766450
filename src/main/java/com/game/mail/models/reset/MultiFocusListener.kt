package com.game.mail.models.reset

import android.graphics.Color
import android.view.View
import android.widget.EditText
import textutil.AccountMasker
import com.game.mail.extension.setVisibleOrGone

/**
 * kind 0 needs target to be a ResetPasswordFragment, any other kind an Array<EditText>; a mismatch
 * fails at the cast.
 */
class MultiFocusListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as ResetPasswordFragment
                val binding = fragment.binding
                val isPasswordEmpty = binding.a.text.isNullOrEmpty()
                binding.c.setVisibleOrGone(!isPasswordEmpty && hasFocus)

                val inputLineColor = if (hasFocus) "#4E4DFF" else "#F4F5F6"
                binding.l.setBackgroundColor(Color.parseColor(inputLineColor))

                val pass = binding.a.text?.toString() ?: ""
                // Checked only on focus loss with non-empty text, so typing or clearing never
                // shows the tip; a valid password leaves k and i unchanged.
                if (!hasFocus && pass.isNotEmpty() && !AccountMasker.isValidPassword(pass)) {
                    binding.k.setVisibleOrGone(false)
                    binding.i.setVisibleOrGone(true)
                    val passwordTip = fragment.viewModel.h.value?.mailSecretTipStr
                    binding.i.text = passwordTip
                }
            }
            else -> {
                // Focus handling shared by a group of edit texts
                com.google.android.material.datepicker.c_2.a(target as Array<EditText>, v, hasFocus)
            }
        }
    }
}
