/*
 * Mirrors the new-password watcher for the confirmation field: it hides the shared error label,
 * bolds non-empty input, toggles its own clear icon, resets its underline color and rechecks the
 * submit button.
 */
package com.game.mail.models.reset

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import com.game.mail.extension.setVisibleOrGone

class RePasswordTextWatcher(private val fragment: ResetPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        with(fragment.binding) {
            val textValue = s?.toString().orEmpty()
            tvError.setVisibleOrGone(false)
            etRePassword.typeface = if (textValue.isNotEmpty()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            ivDeleteRePassword.setVisibleOrGone(textValue.isNotEmpty())
            lineRePassword.setBackgroundColor(Color.parseColor("#4E4DFF"))
            // This runs last, so the button state reflects this field's new length together with
            // the other field.
            fragment.updateSubmitEnabled()
        }
    }
}
