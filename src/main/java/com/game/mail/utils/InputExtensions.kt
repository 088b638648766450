package com.game.mail.utils

import android.graphics.Color
import android.widget.EditText

/**
 * The underline colour of an input field: red while its error shows, blue while it has focus,
 * light grey otherwise.
 */
fun Boolean.focusColor(hasError: Boolean): Int = Color.parseColor(
    when {
        hasError -> "#FF4D4F"
        this -> "#4E4DFF"
        else -> "#F4F5F6"
    }
)

/** Shows the password as plain text, or masks it. */
fun EditText.setPasswordVisible(visible: Boolean) = ClipboardUtils.setPasswordVisible(this, visible)

/** With [enabled] false the field offers no copy, cut or paste (long press and selection are off). */
fun EditText.disablePasteCopyCut(enabled: Boolean) = ClipboardUtils.setPasteEnabled(this, enabled)

/** One line of plain text with no suggestions, for an address typed in. */
fun EditText.setupTextInput() {
    isSingleLine = true
    inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
}
