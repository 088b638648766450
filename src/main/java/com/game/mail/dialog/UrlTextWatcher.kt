/*
 * Keeps the given view enabled only while the URL field contains text.
 */
package com.game.mail.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class UrlTextWatcher(private val view: TextView?, private val urlInput: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Any non-empty text, even a single space, enables the view. A null view is skipped.
        view?.isEnabled = urlInput.text.length > 0
    }
}
