/*
 * When the keyboard's Done action fires, runs the callback with the field's text and the dialog.
 */
package com.game.mail.dialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

class EditorDoneListener(private val callBack: (String, AlertDialog) -> Unit, private val dialog: AlertDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Null text becomes an empty string. Returning true consumes Done, and every other
            // action returns false so default handling continues.
            callBack.invoke(v.text?.toString() ?: "", dialog)
            return true
        }
        return false
    }
}
