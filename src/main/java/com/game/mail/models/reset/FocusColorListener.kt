/*
 * Switches the underline color of the reset fragment's account field as focus moves in or out.
 */
package com.game.mail.models.reset

import android.graphics.Color
import android.view.View

class FocusColorListener(private val fragment: ResetPasswordFragment2):View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {

        // The focused color is the same one the fragment's text watcher applies after every edit.
        val color = if (hasFocus) "#4E4DFF" else "#F4F5F6"
        fragment.binding.viewLine.setBackgroundColor(Color.parseColor(color))

    }

}
