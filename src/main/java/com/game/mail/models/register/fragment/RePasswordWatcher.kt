/*
 * RegisterPasswordFragment attaches this TextWatcher to binding.b. Only afterTextChanged does
 * work: after every edit it restyles the form and re-checks the submit button.
 */
package com.game.mail.models.register.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.extension.setVisibleOrInvisible

class RePasswordWatcher(private val fragment: RegisterPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // j is hidden but keeps its layout space on every edit.
        fragment.binding.j.setVisibleOrInvisible(false)
        // A null Editable counts as empty, giving the plain typeface and hiding d.
        val text = s?.toString() ?: ""
        fragment.binding.b.setTypeface(if (text.isNotEmpty()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        fragment.binding.d.setVisibleOrGone(text.isNotEmpty())

        // Resets m to the colour the focus listener applies when b loses focus.
        // refreshSubmitButton then re-applies the six-character rule.
        fragment.binding.m.setBackgroundColor(0xFF4E4DFF.toInt())
        fragment.refreshSubmitButton()
    }
}
