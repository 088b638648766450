/*
 * On click, passes the input's text to the callback with the dialog, using an empty string when
 * the field or its text is null, without any check.
 */
package com.game.mail.dialog

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class TextSubmitClickListener(private val input: EditText?, private val callBack: (String, AlertDialog) -> Unit, private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        callBack.invoke(input?.text?.toString() ?: "", dialog)
    }
}
