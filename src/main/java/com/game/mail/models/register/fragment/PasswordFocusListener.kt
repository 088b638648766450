/*
 * Reacts to focus changes on the password field of RegisterPasswordFragment: the clear icon shows
 * only while the field is focused and not empty, and the underline switches between an accent and
 * a light color. When focus leaves a non-empty password that AccountMasker.isValidPassword
 * rejects, tvReError is hidden and tvError shows mailSecretTipStr.
 */
package com.game.mail.models.register.fragment

import android.graphics.Color
import android.view.View
import textutil.AccountMasker
import com.game.mail.extension.setVisibleOrGone

class PasswordFocusListener(val fragment: RegisterPasswordFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.binding.ivDeletePassword.setVisibleOrGone(
            fragment.binding.inputPassword.text?.isNotEmpty() == true && hasFocus
        )
        fragment.binding.viewPasswordLine.setBackgroundColor(
            Color.parseColor(
                if (hasFocus) {
                    "#4E4DFF"
                } else {
                    "#F4F5F6"
                }
            )
        )
        val value = fragment.binding.inputPassword.text?.toString().orEmpty()
        // An empty or valid value leaves both error views unchanged; the error is not cleared
        // here.
        if (!hasFocus && value.isNotEmpty() && !AccountMasker.isValidPassword(value)) {
            fragment.binding.tvReError.setVisibleOrGone(false)
            fragment.binding.tvError.setVisibleOrGone(true)
            // Null when the language value is not loaded yet, which leaves the text blank.
            fragment.binding.tvError.text = fragment.viewModel.languageStr.value?.mailSecretTipStr
        }
    }
}
