/*
 * Sets the fragment's view i to "#4E4DFF" while the watched view has focus and to "#F4F5F6" when
 * it loses focus; v itself is never read.
 */
package com.game.mail.models.reset

import android.graphics.Color
import android.view.View

class PhoneFocusListener(private val fragment: CompletePhoneNumberFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val binding = fragment.binding
        val lineColor = if (hasFocus) "#4E4DFF" else "#F4F5F6"
        binding.i.setBackgroundColor(Color.parseColor(lineColor))
    }
}
